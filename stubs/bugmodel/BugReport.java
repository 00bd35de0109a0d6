// Stand-in for the reporting SDK's bug being reported (bugmodel.BugReport, shrunk members): the bug
// the reporter fills in (type g: "bug", "feedback" or "ask a question"; message h; the screenshot
// path p; state d; tags) and its attachments: a(...) adds one, e() lists them, g() counts the extra
// ones (a report takes up to 4), h() tells whether it has its main screenshot.
package bugmodel;

import android.net.Uri;

import app.core3.Attachment;
import app.core3.CrashMetadata;
import model.AttachmentType;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BugReport extends bugs.BugReport {
    public CrashMetadata d;
    public String g = "bug";
    public String h;
    public String p;
    public ArrayList o = new ArrayList();
    public ArrayList tags = new ArrayList();
    public String category;

    public BugReport() {
        id = UUID.randomUUID().toString();
    }

    public void a(Uri uri, AttachmentType type, boolean encrypted) {
        if (uri == null) {
            return;
        }
        Attachment attachment = new Attachment(uri.getLastPathSegment(), uri.getPath(), type);
        attachment.encrypted = encrypted;
        attachments.add(attachment);
    }

    public List e() {
        return attachments;
    }

    /** The attachments other than the main screenshot. */
    public int g() {
        int count = 0;
        for (Object item : attachments) {
            if (((Attachment) item).type != AttachmentType.MAIN_SCREENSHOT) {
                count++;
            }
        }
        return count;
    }

    public boolean h() {
        for (Object item : attachments) {
            if (((Attachment) item).type == AttachmentType.MAIN_SCREENSHOT) {
                return true;
            }
        }
        return false;
    }

    /** The category the reporter picked. */
    public void b(String category) {
        this.category = category;
        getCategoriesList().put(category);
    }

    public void addTag(String tag) {
        if (!tags.contains(tag)) {
            tags.add(tag);
        }
    }

    /** Copies what the reporter filled in to the stored bug's fields. */
    public BugReport fillStored() {
        message = h;
        type = g;
        state = d;
        return this;
    }
}
