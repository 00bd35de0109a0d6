// Stand-in for the push SDK manager (mobilesdk.PushSdkManager): one per process, started by
// MainApplication; while started, push messages and tokens are handed on.
package mobilesdk;

public final class PushSdkManager {
    public static PushSdkManager instance;

    private volatile boolean started;

    public void start() {
        started = true;
    }

    public boolean isStarted() {
        return started;
    }
}
