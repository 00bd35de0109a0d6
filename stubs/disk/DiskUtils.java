// Stand-in for the reporting SDK's disk helper (disk.DiskUtils): with(context).writeOperation(op)
// prepares a disk operation; execute() runs it on the calling thread and gives its result (null when
// it failed; the failure is logged).
package disk;

import android.content.Context;
import android.net.Uri;

import logging.InstabugLog;
import operations.DiskOperation;

public final class DiskUtils {
    private DiskOperation operation;

    private DiskUtils() {
    }

    public static DiskUtils with(Context context) {
        return new DiskUtils();
    }

    public DiskUtils writeOperation(DiskOperation operation) {
        this.operation = operation;
        return this;
    }

    public Uri execute() {
        try {
            return operation.run();
        } catch (java.io.IOException | RuntimeException e) {
            InstabugLog.error("IBG-Core", "Disk operation on " + operation.file + " failed", e);
            return null;
        }
    }
}
