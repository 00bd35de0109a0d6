// Stand-in for the reporting SDK's subscription bag (disposables.DisposableContainer): the
// subscriptions a presenter holds, ended together.
package disposables;

import app.registry.Disposable;

import java.util.ArrayList;
import java.util.List;

public class DisposableContainer {
    private final List<Disposable> items = new ArrayList<>();

    public synchronized void add(Disposable disposable) {
        items.add(disposable);
    }

    public synchronized void dispose() {
        for (Disposable item : items) {
            item.dispose();
        }
        items.clear();
    }
}
