// Stand-in for the reporting SDK's storage tasks (app.signals.SignalWrapper, a Runnable by kind): 5 =
// the repro screenshots' storage, as it is made, removes the directories of earlier launches (no
// screen of this launch holds them).
package app.signals;

import app.repro.ScreenshotStorage;

public final class SignalWrapper implements Runnable {
    public final Object target;
    public final int kind;

    public SignalWrapper(ScreenshotStorage target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            ((ScreenshotStorage) target).cleanseOldDirs();
        }
    }
}
