// Stand-in for the reporting SDK's stored bug under the name reports.CrashReport (the bug a report
// becomes): its id, the report context it was made in, its state, attempts, whether it went up, its
// attachments, and the directory its files go to.
package reports;

import android.content.Context;
import android.net.Uri;

import app.core3.CrashMetadata;
import metadata.ReportContext;
import model.AttachmentType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CrashReport {
    public final String id;
    public final ReportContext reportContext;
    public CrashMetadata state;
    public int attemptsCount;
    public boolean isUploaded;
    public final Attachments attachments = new Attachments();

    public CrashReport(String id, ReportContext reportContext) {
        this.id = id;
        this.reportContext = reportContext;
    }

    /** "<files>/instabug/bugs/<id>", made when missing. */
    public File getSavingDirectory(Context context) {
        File directory = new File(new File(new File(context.getFilesDir(), "instabug"), "bugs"), id);
        directory.mkdirs();
        return directory;
    }

    public static final class Attachments {
        public final List<Object[]> items = new ArrayList<>();

        public void add(Uri uri, AttachmentType type, boolean encrypted) {
            items.add(new Object[]{uri, type, encrypted});
        }
    }
}
