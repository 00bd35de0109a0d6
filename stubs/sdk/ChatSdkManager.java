// Stand-in for the reporting SDK's chat manager (sdk.ChatSdkManager): one per process, started by
// MainApplication before the SDK is built; the chat screens ask it whether chats may open.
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
