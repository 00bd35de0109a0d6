// Stand-in for the reporting SDK's subscription (observer.Subscription): disposing it runs its
// cancellation once.
package observer;

public class Subscription implements app.registry.Disposable {
    private Runnable cancel;

    public Subscription(Runnable cancel) {
        this.cancel = cancel;
    }

    @Override
    public synchronized void dispose() {
        Runnable action = cancel;
        cancel = null;
        if (action != null) {
            action.run();
        }
    }
}
