// Stand-in for the reporting SDK's shake detector (its own code is not in the tree): listens to the
// accelerometer and reports a shake when the acceleration, less gravity, passes the threshold twice
// within the shake window. After a shake it waits a while before it reports another.
package invocation;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

public final class ShakeDetector implements SensorEventListener {
    /** The default threshold, in hundredths of g above gravity. */
    public static final int DEFAULT_THRESHOLD = 110;
    static final long SHAKE_WINDOW_MS = 1000;
    static final long SHAKE_PAUSE_MS = 1500;

    public interface Listener {
        void onShake();
    }

    private final Listener listener;
    public volatile int threshold = DEFAULT_THRESHOLD;
    private long firstPeakAt = -1;
    private long lastShakeAt = -1;

    public ShakeDetector(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event == null || event.values == null || event.values.length < 3) {
            return;
        }
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        double gForce = Math.sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH;
        double overGravity = Math.abs(gForce - 1.0);
        if (overGravity * 100.0 < threshold) {
            return;
        }
        long now = event.timestamp > 0 ? event.timestamp / 1_000_000L : SystemClock.elapsedRealtime();
        if (lastShakeAt >= 0 && now - lastShakeAt < SHAKE_PAUSE_MS) {
            return;
        }
        if (firstPeakAt < 0 || now - firstPeakAt > SHAKE_WINDOW_MS) {
            firstPeakAt = now;
            return;
        }
        firstPeakAt = -1;
        lastShakeAt = now;
        listener.onShake();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
