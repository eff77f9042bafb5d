/*
 * Converts between millisecond durations, display strings and 0 to 100 progress values.
 */
package unnamed;

public class TimeFormatter {

    public String formatDuration(long durationMilliseconds) {
        int hours=(int)(durationMilliseconds / (60 * 60 * 1000));
        int minutes = (int)((durationMilliseconds % (60 * 60 * 1000))/(60 * 1000));
        int seconds = (int) ((((durationMilliseconds % (60 * 60 * 1000)) % (60 * 1000)) / 1000));

        String hrs=hours>0 ? hours+":":"";
        String sec=seconds<10 ? "0"+seconds:String.valueOf(seconds);
        // Minutes are not zero-padded: 3,725,000 ms splits into 1 h, 2 min and 5 s and prints as
        // "1:2:05".
        return hrs+minutes+":"+sec;
    }

    public int progressPercent(long current, long durationMilliseconds){
        Double dPercent=0.d;
        int currentInSeconds=(int)(current / (1000));
        int mDuration=(int)(durationMilliseconds / (1000));
        dPercent=((double)currentInSeconds / (double)mDuration) * 100;
        return dPercent.intValue();
    }

    public int scaleMillis(int progress,int duration){
        // Duration is cut to whole seconds first: progress 50 of 180,900 ms gives 0.5 times 180,
        // which is 90, returned as 90,000 ms.
        return (int)(((double)progress/100)*(duration/1000)) * 1000;
    }
}
