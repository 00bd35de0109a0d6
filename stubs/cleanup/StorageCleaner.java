// Stand-in for the reporting SDK's storage cleaner (cleanup.StorageCleaner): deletes a state file or
// directory the SDK kept under the app's files directory by name (the crash database migration drops the
// old "crash_state" once the crash tables hold it).
package cleanup;

import android.content.Context;

import java.io.File;

import core.AppContext;

public final class StorageCleaner {
    private StorageCleaner() {
    }

    public static void delete(String name) {
        Context context = AppContext.getContext();
        if (context == null || name == null) {
            return;
        }
        deleteRecursively(new File(context.getFilesDir(), name));
    }

    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }
}
