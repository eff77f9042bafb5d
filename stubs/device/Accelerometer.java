package device;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Device stand-in: the phone's accelerometer in Robolectric's sensor manager, and a hand that
 * shakes the phone. The start and the tests install it; the app's manifest does not.
 */
public class Accelerometer {
    /** Well past the shake detector's threshold of 2 m/s2, which it asks of every axis both ways. */
    private static final float SWING = 15f;

    public static void install(Context context) {
        shadowOf(sensorManager(context)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
    }

    /** Swings the phone to and fro on all three axes a few times, a quarter of a second apart. */
    public static void shake(Context context) {
        SensorManager sensors = sensorManager(context);
        Sensor sensor = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        for (int swing = 0; swing < 8; swing++) {
            float a = swing % 2 == 0 ? SWING : -SWING;
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(sensor)
                    .setValues(new float[]{a, a, a})
                    .setTimestamp(SystemClock.elapsedRealtimeNanos())
                    .build());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    private static SensorManager sensorManager(Context context) {
        return (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }
}
