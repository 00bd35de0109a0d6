// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList (Compose runtime): a mutable list
// that is also a state: reading it during a composition makes any change to it run that composition
// again (see SnapshotMutableStateImpl). No snapshots: changes are seen at once.
package androidx.compose.runtime.snapshots;

import androidx.compose.runtime.standin.StateTracking;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.RandomAccess;

public class SnapshotStateList<T> extends AbstractList<T> implements RandomAccess {
    private final ArrayList<T> items = new ArrayList<>();
    private final StateTracking.Dependents dependents = new StateTracking.Dependents();

    public SnapshotStateList() {
    }

    @Override
    public T get(int index) {
        dependents.read();
        return items.get(index);
    }

    @Override
    public int size() {
        dependents.read();
        return items.size();
    }

    @Override
    public T set(int index, T element) {
        T old = items.set(index, element);
        if (old != element) {
            changed();
        }
        return old;
    }

    @Override
    public void add(int index, T element) {
        items.add(index, element);
        changed();
    }

    @Override
    public T remove(int index) {
        T old = items.remove(index);
        changed();
        return old;
    }

    @Override
    public boolean addAll(Collection<? extends T> elements) {
        boolean result = items.addAll(elements);
        if (result) {
            changed();
        }
        return result;
    }

    @Override
    public void clear() {
        if (!items.isEmpty()) {
            items.clear();
            changed();
        }
    }

    private void changed() {
        modCount++;
        dependents.written();
    }
}
