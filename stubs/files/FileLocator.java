// Stand-in for the reporting SDK's file locations (files.FileLocator): a report's directory under the
// SDK's files ("<files>/instabug/<kind>/<id>", made when missing) and a child file in it.
package files;

import android.content.Context;

import java.io.File;

public final class FileLocator {
    private FileLocator() {
    }

    public static File getDirectory(Context context, String kind, String id) {
        File directory = new File(new File(new File(context.getFilesDir(), "instabug"), kind), id);
        directory.mkdirs();
        return directory;
    }

    public static File resolveChild(File directory, String name) {
        return new File(directory, name);
    }
}
