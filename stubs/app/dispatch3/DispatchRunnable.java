// Stand-in for the reporting SDK's merged task group app.dispatch3.DispatchRunnable (small tasks picked
// by kind). Kind 0: a second after the recording was asked for, the session (an
// app.dispatch3.PendingResult) counts as recording from now on, and its subscribers hear true.
package app.dispatch3;

import subject.BooleanCallback;

public final class DispatchRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public DispatchRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                PendingResult session = (PendingResult) owner;
                if (session.recordingStarted && !session.active) {
                    session.active = true;
                    session.startedAt = System.currentTimeMillis();
                    ((BooleanCallback) session.callback).onNext(true);
                }
                return;
            }
            default:
                throw new IllegalStateException("app.dispatch3.DispatchRunnable kind " + kind + " is not written yet");
        }
    }
}
