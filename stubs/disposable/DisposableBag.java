// Stand-in for the reporting SDK's bag of disposables (disposable.DisposableBag): keeps subscriptions
// and handles until they are disposed together (disposeAll of its resources); once the bag itself is
// disposed it keeps nothing and disposes what is added at once.
package disposable;

import collection.Resource;
import kotlinx.coroutines.DisposableHandle;

public class DisposableBag {
    public volatile boolean disposed;
    public Resource resources;

    public void add(Object disposable) {
        synchronized (this) {
            if (!disposed) {
                if (resources == null) {
                    resources = new Resource();
                }
                resources.items.add(disposable);
                return;
            }
        }
        dispose(disposable);
    }

    public static void disposeAll(Resource resources) {
        if (resources == null) {
            return;
        }
        for (Object disposable : resources.items) {
            dispose(disposable);
        }
    }

    private static void dispose(Object disposable) {
        if (disposable instanceof app.registry.Disposable) {
            ((app.registry.Disposable) disposable).dispose();
        } else if (disposable instanceof DisposableHandle) {
            ((DisposableHandle) disposable).dispose();
        }
    }
}
