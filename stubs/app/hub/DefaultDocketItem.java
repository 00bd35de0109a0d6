// Stand-in for the reporting SDK type app.hub.DefaultDocketItem: the kept state of a batch directory
// (a DocketItem) that BatchFileOperation2 resets after deleting the directory: whether it is flushing,
// whether it is enabled, its pending and sent counts, and its timestamp (epoch milliseconds as text).
package app.hub;

public class DefaultDocketItem extends DocketItem {
    public boolean flushing;
    public boolean enabled;
    public int pendingCount;
    public int sentCount;
    public String timestamp;
}
