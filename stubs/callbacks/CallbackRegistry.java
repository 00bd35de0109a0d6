// Stand-in for the reporting SDK's crash reporting callbacks (callbacks.CallbackRegistry): the
// session's crash state, and the handler that may take a failed report (none by default).
package callbacks;

import callbacks2.SessionCallback;
import records.CrashRecord;

public class CallbackRegistry {
    public final SessionCallback sessionCallback = new SessionCallback();

    /** True when a failure handler took the failed report. */
    public boolean handleFailure(CrashRecord record, Throwable error) {
        return false;
    }
}
