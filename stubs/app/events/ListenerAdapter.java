// Stand-in for the reporting SDK's listener adapter (app.events.ListenerAdapter): a small object of one of
// several kinds that the SDK hands as a listener or selector (kind 2 wraps an app.core2.ActionDispatcher
// of kind 1; kind 4 is the network-log selector app.hub.ReportContributionTask aggregates with). No
// member of it is called in the tree; it keeps its kind and owner.
package app.events;

public class ListenerAdapter {
    public final int kind;
    public final Object owner;

    public ListenerAdapter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public ListenerAdapter(int kind) {
        this(null, kind);
    }
}
