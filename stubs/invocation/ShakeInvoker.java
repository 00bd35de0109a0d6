// Stand-in for the reporting SDK's shake invoker (its own code is not in the tree): while started it
// keeps a ShakeDetector on the accelerometer of the application's SensorManager; a shake invokes the
// SDK through the invocation callback it was given.
package invocation;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import gesture2.ScreenCaptureCallback;
import logging.InstabugLog;

public final class ShakeInvoker implements ScreenCaptureCallback {
    public final Context context;
    public final Invoker sdkInvoker;
    public final ShakeDetector detector;
    private volatile boolean listening;

    public ShakeInvoker(Context context, Invoker sdkInvoker) {
        this.context = context;
        this.sdkInvoker = sdkInvoker;
        this.detector = new ShakeDetector(this::onShake);
    }

    private void onShake() {
        InstabugLog.debug("IBG-Core", "Shake detected, invoking SDK");
        java.util.concurrent.atomic.AtomicReference current = WelcomeMessageRepo.getInstance().currentInvoker;
        current.set(this);
        sdkInvoker.invoke(null);
    }

    public void setShakingThreshold(int threshold) {
        detector.threshold = threshold;
    }

    @Override
    public synchronized void onStart() {
        if (listening) {
            return;
        }
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer == null) {
            InstabugLog.warn("IBG-Core", "No accelerometer on this device, shake invocation is off");
            return;
        }
        listening = sensorManager.registerListener(detector, accelerometer, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onEvent(Object event) {
    }

    @Override
    public synchronized void onStop() {
        if (!listening) {
            return;
        }
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            sensorManager.unregisterListener(detector);
        }
        listening = false;
    }

    @Override
    public boolean isActive() {
        return listening;
    }
}
