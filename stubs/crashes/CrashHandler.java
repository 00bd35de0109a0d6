// Stand-in for the reporting SDK's termination reporter (crashes.CrashHandler): its callbacks, and
// what follows a report that reached the server.
package crashes;

import callbacks.CallbackRegistry;
import kotlin.Lazy;
import kotlin.LazyKt;
import records.CrashRecord;

public class CrashHandler {
    public final Lazy registryLazy = LazyKt.lazy(CallbackRegistry::new);
    public final java.util.List<CrashRecord> reported = new java.util.ArrayList<>();

    public void onReported(CrashRecord record) {
        reported.add(record);
    }
}
