/*
 * Loads stored crash data for a CrashReporter, with the kind given at construction picking the
 * work. Kind 0 reads the single crash saved under the owner's name. Any other kind reads every
 * other file in the owner's file directory. Both branches only read the owner's state. The first
 * returns null when the name or directory is missing, while the second always returns a list and
 * never throws.
 */
package crash.reporting;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import collections.EmptyLists;
import kotlin.Result.Failure;
import kotlin.ResultKt;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;

public final class CrashLoadTask implements Callable {
    public final int kind;
    public final CrashReporter owner;

    /**
     * The reporter comes before the kind here, the reverse of the field order.
     */
    public CrashLoadTask(CrashReporter crashReporter, int i) {
        this.kind = i;
        this.owner = crashReporter;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.kind;
        CrashReporter crashReporter = this.owner;
        switch (i) {
            case 0:
                // Load the crash stored under the owner's name
                Intrinsics.checkNotNullParameter(crashReporter, "this$0");
                String str = crashReporter.name;
                if (str == null) {
                    return null;
                }
                // This reads the directory through a different accessor than the other branch uses
                // at getFileDirectory.
                File file = (File) crashReporter.directory.getValue();
                if (file != null) {
                    return CrashReporter.Companion.loadCrash(file, str);
                }
                return null;
            default:
                // Load every other crash file in the directory; failures yield an empty list
                Intrinsics.checkNotNullParameter(crashReporter, "this$0");
                Object result;
                try {
                    File fileDirectory = crashReporter.getFileDirectory();
                    if (fileDirectory != null) {
                        boolean exists = fileDirectory.exists();
                        if (!exists) {
                            // A directory that no longer exists is treated like a missing one, so
                            // the code falls through to a null result and then to the empty list.
                            fileDirectory = null;
                        }
                        if (fileDirectory != null) {
                            File[] listFiles = fileDirectory.listFiles(new ExcludeNameFilter(crashReporter, 1));
                            // File.listFiles returns null when the path is not a readable
                            // directory, which also ends in the empty list.
                            result = listFiles != null ? CrashReporter.loadCrashes(ArraysKt.toList(listFiles)) : null;
                        } else {
                            result = null;
                        }
                    } else {
                        result = null;
                    }
                } catch (Throwable th) {
                    // Any exception is wrapped as a Result failure, and the next step maps that
                    // failure to null, so loading errors surface only as an empty list.
                    result = ResultKt.createFailure(th);
                }
                List list = (List) (result instanceof Failure ? null : result);
                return list == null ? EmptyLists.EMPTY : list;
        }
    }
}
