// Stand-in for androidx.compose.runtime.snapshots.Snapshot (Compose runtime). The stand-in has no
// snapshot isolation (a state write is seen at once everywhere), so a snapshot only marks a scope:
// enter() makes it current and returns the one before.
package androidx.compose.runtime.snapshots;

public class Snapshot {
    private static final ThreadLocal<Snapshot> CURRENT = new ThreadLocal<>();
    private static final Snapshot GLOBAL = new Snapshot();

    public static Snapshot getCurrent() {
        Snapshot current = CURRENT.get();
        return current != null ? current : GLOBAL;
    }

    /** Makes this snapshot current on this thread and returns the previous one. */
    public Snapshot enter() {
        Snapshot previous = CURRENT.get();
        CURRENT.set(this);
        return previous;
    }

    public static void restoreCurrent(Snapshot previous) {
        CURRENT.set(previous);
    }

    public void notifyObjectsInitialized() {
    }
}
