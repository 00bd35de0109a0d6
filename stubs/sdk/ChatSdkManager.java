// Stand-in for the reporting SDK's chat manager (sdk.ChatSdkManager): one per process, started by
// MainApplication before the SDK is built; while it is started, the SDK's prompt offers the chats.
package sdk;

public final class ChatSdkManager {
    public static ChatSdkManager instance;

    private volatile boolean started;

    public void start() {
        started = true;
    }

    public boolean isStarted() {
        return started;
    }
}
