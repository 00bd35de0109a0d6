// Stand-in for the reporting SDK's subscription (disposables.Subscription): a subscription to the core
// event bus, ended by dispose; isDisposed tells whether it ended.
package disposables;

public class Subscription implements app.registry.Disposable {
    private final Runnable onDispose;
    private volatile boolean disposed;

    public Subscription(Runnable onDispose) {
        this.onDispose = onDispose;
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            onDispose.run();
        }
    }

    public boolean isDisposed() {
        return disposed;
    }
}
