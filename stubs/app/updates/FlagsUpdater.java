// Stand-in for the reporting SDK's analytics update (app.updates.FlagsUpdater, a lambda by kind). Kind
// 2: the count (monitoring.SyncCoroutine or StatusCounter) applied to a session's analytics for a status.
package app.updates;

import kotlin.jvm.functions.Function2;

public final class FlagsUpdater {
    public final Object counter;
    public final int status;
    public final int kind;

    public FlagsUpdater(Object counter, int status, int kind) {
        this.counter = counter;
        this.status = status;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    public Object invoke(Object session) {
        if (kind != 2) {
            throw new IllegalStateException("FlagsUpdater kind " + kind + " is not written yet");
        }
        return ((Function2<Object, Integer, Object>) counter).invoke(session, status);
    }
}
