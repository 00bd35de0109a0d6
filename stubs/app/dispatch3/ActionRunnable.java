// Stand-in for the reporting SDK's small serial tasks (app.dispatch3.ActionRunnable): kind 5 hands
// a crash's metadata to the app's crash metadata callback; kind 16 ends the chat screen's reading
// state after a message was marked read.
package app.dispatch3;

import core.UiState;
import metadata.CrashMetaData;

public final class ActionRunnable implements Runnable {
    private final Object target;
    private final int kind;

    public ActionRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            CrashMetaData.deliver((CrashMetaData) target);
        } else if (kind == 16) {
            ((UiState) target).active = false;
        }
    }
}
