// Stand-in for the reporting SDK's crash session state (callbacks2.SessionCallback): the time and
// state of the crash being reported in this session.
package callbacks2;

public final class SessionCallback {
    public volatile long timestamp;
    public volatile int state;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setState(int state) {
        this.state = state;
    }
}
