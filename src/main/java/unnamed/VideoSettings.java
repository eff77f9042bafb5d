/*
 * Reads and writes three boolean flags in a private SharedPreferences file named videosettings.
 * Each setter commits synchronously. Multiple view and autoplay default to true, and the log flag
 * defaults to false and has no setter here.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class VideoSettings {

    private String prefsName="videosettings";
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    private static VideoSettings instance;
    private String logFlagKey="log_flag";
    private String autoPlayKey="autoplay";
    private String multipleViewKey="multipleview";

    public VideoSettings(Context context) {
        prefs=context.getSharedPreferences(prefsName,Context.MODE_PRIVATE);
        editor=prefs.edit();
    }

    /**
     * The first caller's context builds the shared instance and later contexts are ignored, though
     * the public constructor still allows separate instances over the same file.
     */
    public static VideoSettings getInstance(Context context){
        if (instance==null)
            instance=new VideoSettings(context);
        return instance;
    }

    public void setMultipleView(boolean value){
        editor.putBoolean(multipleViewKey,value).commit();
    }

    public boolean isMultipleView(){
        return prefs.getBoolean(multipleViewKey,true);
    }

    public void setAutoPlay(boolean value){
        editor.putBoolean(autoPlayKey,value).commit();
    }

    public boolean isAutoPlay(){
        return prefs.getBoolean(autoPlayKey,true);
    }


    public boolean isLogEnabled(){
     return prefs.getBoolean(logFlagKey,false);
    }
}
