// Stand-in for the reporting SDK's stored bug (bugs.BugReport): a bug as its table row keeps it (id,
// message, upload state, the server's temporary token, type, categories, view hierarchy, state and
// attachments). Its upload state and state are also the BugModel's.
package bugs;

import app.core3.CrashMetadata;
import bug.BugModel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;

public class BugReport extends BugModel {
    public String id;
    public String message;
    public BugState bugState = BugState.IN_PROGRESS;
    public String temporaryServerToken;
    public String type;
    public String viewHierarchy;
    /** The bug's device and app state (the BugModel's metadata). */
    public CrashMetadata state;
    public CopyOnWriteArrayList attachments = attachmentList;
    private JSONArray categoriesList = new JSONArray();

    @Override
    public List getAttachments() {
        if (attachments != attachmentList) {
            attachmentList = attachments;
        }
        return attachments;
    }

    public JSONArray getCategoriesList() {
        return categoriesList;
    }

    public void setCategoriesList(JSONArray categoriesList) {
        this.categoriesList = categoriesList == null ? new JSONArray() : categoriesList;
    }

    /** Brings the BugModel view (upload state, state, title, categories) in line with the row. */
    public BugReport syncModel() {
        super.state = bugState;
        metadata = state;
        title = message;
        java.util.ArrayList<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < categoriesList.length(); i++) {
            names.add(categoriesList.optString(i));
        }
        categories = names;
        return this;
    }
}
