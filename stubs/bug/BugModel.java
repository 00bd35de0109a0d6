// Stand-in for the reporting SDK's bug (bug.BugModel, as the bug uploader reads it): its upload
// state, its device and app state, title, categories, report time and attachments. bugs.BugReport
// (the stored bug) and bugmodel.BugReport (the bug being reported) are kinds of it.
package bug;

import bugs.BugState;
import app.core3.CrashMetadata;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BugModel {
    public BugState state = BugState.IN_PROGRESS;
    public CrashMetadata metadata;
    public String title;
    public List categories;
    public String reportedAt;
    protected CopyOnWriteArrayList attachmentList = new CopyOnWriteArrayList();

    public List getAttachments() {
        return attachmentList;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{title=" + title + ", state=" + state + ", attachments=" + getAttachments().size() + "}";
    }
}
