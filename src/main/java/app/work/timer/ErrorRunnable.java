package app.work.timer;

import android.util.Log;

import norlavo.SessionDirManager;

/**
 * The reporting SDK's safe tasks: a task run on one of the SDK's executors that does one thing,
 * picked by kind, and logs its message under IBG-SR instead of throwing when that fails.
 * Kind 8: set the replay storage's current session.
 */
public final class ErrorRunnable implements Runnable {
    public final Object executor;
    public final String message;
    public final Object owner;
    public final Object argument;
    public final int kind;

    public ErrorRunnable(Object executor, String message, Object owner, Object argument, int kind) {
        this.executor = executor;
        this.message = message;
        this.owner = owner;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            switch (kind) {
                case 8:
                    ((SessionDirManager) owner).sessionId = (String) argument;
                    return;
                default:
                    throw new IllegalStateException("ErrorRunnable kind " + kind + " is not written yet");
            }
        } catch (Throwable throwable) {
            Log.e("IBG-SR", message, throwable);
        }
    }
}
