// Stand-in for the reporting SDK's stored crash (crash.CrashReport): its id, its state at the time
// (with the attachment it carries), and the directory of its files.
package crash;

import android.content.Context;

import app.core3.CrashMetadata;

import java.io.File;

public class CrashReport {
    public String id;
    public CrashMetadata metadata;

    /** "<files>/instabug/crashes/<id>". */
    public File getDirectory(Context context) {
        return new File(new File(new File(context.getFilesDir(), "instabug"), "crashes"), String.valueOf(id));
    }
}
