// Link of app.util3.ContextualCallback (Reporting members). Stand-in: see ContextualCallback.java.
// Reporting members: the SDK's disk operations (one operation submitted to the SDK's file executor,
// or enqueued and run in place), the SDK's directory, and the removal of the SDK's files when the app
// data is cleared.
package app.util3;

import android.content.Context;
import android.net.Uri;

import app.capture.CaptureSource;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class ContextualCallbackPartReporting {
    private static final ExecutorService diskExecutor = Executors.newSingleThreadExecutor();

    /** Disk operations on the SDK's files for a context. */
    public static final class DiskOperations {
        private final Context context;
        private CaptureSource pending;

        DiskOperations(Context context) {
            this.context = context;
        }

        public Future<Object> submit(CaptureSource operation) {
            return diskExecutor.submit((Callable<Object>) () -> operation.writeStateFile(context));
        }

        public DiskOperations enqueue(CaptureSource operation) {
            pending = operation;
            return this;
        }

        public Uri execute() {
            CaptureSource operation = pending;
            pending = null;
            return operation == null ? null : (Uri) operation.writeStateFile(context);
        }
    }

    public static DiskOperations newInstance(Context context) {
        return new DiskOperations(context);
    }

    /** "<files>/instabug", made when missing. */
    public static File getInstabugDirectory(Context context) {
        File directory = new File(context.getFilesDir(), "instabug");
        directory.mkdirs();
        return directory;
    }

    public static void clearAppDataFiles() {
        Context context = app.core2.Instabug.getContext();
        if (context != null) {
            app.util3.AppUtils.deleteRecursively(getInstabugDirectory(context));
        }
    }

    /** Deletes the SDK's files whose names contain the text. */
    public static void deleteFilesMatching(String text) {
        Context context = app.core2.Instabug.getContext();
        if (context != null) {
            for (Object file : app.util.AppContextProvider.collectFiles(getInstabugDirectory(context))) {
                if (((File) file).getName().contains(text)) {
                    ((File) file).delete();
                }
            }
        }
    }

    /** Deletes the SDK's data hub (its batched logs). */
    public static void deleteSdkDataHub() {
        Context context = app.core2.Instabug.getContext();
        if (context != null) {
            app.util3.AppUtils.deleteRecursively(new File(getInstabugDirectory(context), "hub"));
        }
    }
}
