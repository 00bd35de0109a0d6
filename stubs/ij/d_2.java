// Stand-in for the reporting SDK's internal storage helper (ij.d_2): C = the path of the SDK's own
// directory in the app's files; w = deletes the SDK's files whose names start with the given prefix
// (e.g. the non-fatals' state files, "non_fatal_state...").
package ij;

import android.content.Context;

import java.io.File;

public class d_2 {
    public static String C(Context context) {
        if (context == null) {
            context = app.core.ApplicationHolder.context;
        }
        File directory = new File(context.getFilesDir(), "instabug");
        directory.mkdirs();
        return directory.getAbsolutePath();
    }

    public static void w(String prefix) {
        Context context = app.core.ApplicationHolder.context;
        File[] files = context == null ? null : new File(C(context)).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.getName().startsWith(prefix)) {
                app.files.FileUtils.delete(file);
            }
        }
    }
}
