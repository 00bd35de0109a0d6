// Stand-in for androidx.compose.runtime.BroadcastFrameClock (Compose runtime): nothing waits for frames
// here (nothing is drawn), so it has no awaiters.
package androidx.compose.runtime;

public class BroadcastFrameClock {
    public boolean hasAwaiters() {
        return false;
    }

    public void sendFrame(long timeNanos) {
    }
}
