// Stand-in for the reporting SDK's fatal hang incident (incidents.FatalHang): a hang of the main thread
// longer than the fatal hang sensitivity, with its main thread and other threads as the detector saw
// them, the last activity, its metadata (kept in a state file once written: metadataUri) and its
// attachments. Its files live in "<files>/instabug/FatalHang/<id>".
package incidents;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.core3.CrashMetadata;
import files.FileLocator;
import metadata.IncidentMetadata;
import model.AttachmentType;

public class FatalHang {
    public final String id;
    public final IncidentMetadata incidentMetadata;
    public String message;
    public String mainThreadData;
    public String threadsDetails;
    public String lastActivity;
    public CrashMetadata metadata;
    public Uri metadataUri;
    public final Attachments attachments = new Attachments();

    public FatalHang(String id, IncidentMetadata incidentMetadata) {
        this.id = id;
        this.incidentMetadata = incidentMetadata;
    }

    public File getStoragePath(Context context) {
        return FileLocator.getDirectory(context, "FatalHang", id);
    }

    /** The files that go up with the hang. */
    public static final class Attachments {
        public final List<Object[]> items = new ArrayList<>();

        public void add(Uri uri, AttachmentType type, boolean encrypted) {
            items.add(new Object[]{uri, type, encrypted});
        }
    }
}
