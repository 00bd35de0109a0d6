// Stand-in for the reporting SDK's merged control tasks (app.control.ControlTask, picked by kind).
// Kind 12: pause the SDK.
package app.control;

import app.core2.Instabug;

public final class ControlTask implements Runnable {
    public final int kind;
    public final Object target;

    public ControlTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12: {
                Instabug sdk = Instabug.getInstance();
                if (sdk != null) {
                    sdk.core.pause();
                }
                logging.InstabugLog.debug("IBG-Core", "pauseSdk");
                return;
            }
            default:
                throw new IllegalStateException("ControlTask kind " + kind + " is not written yet");
        }
    }
}
