// Stand-in for the reporting SDK's user step (app.core3.DocketItem): a step of the user (its type,
// e.g. TAP or ACTIVITY_RESUMED, a readable message, its details and time), kept for reports.
package app.core3;

public class DocketItem {
    public String type;
    public String message;
    public Object details;
    public long timestamp = System.currentTimeMillis();

    public DocketItem(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type + (message == null ? "" : ": " + message);
    }
}
