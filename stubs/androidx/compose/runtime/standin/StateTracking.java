// Part of the Compose runtime stand-in (no real counterpart): which state objects a composition or a
// snapshotFlow read, so that a write runs them again. Each state object (SnapshotMutableStateImpl,
// SnapshotStateList, DerivedState's inputs) owns a Dependents set; reads made while a Reader is
// active add that Reader to it; a write tells every Reader in it.
package androidx.compose.runtime.standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class StateTracking {
    private StateTracking() {
    }

    /** Something that reads states and wants to hear of their writes. */
    public interface Reader {
        void onStateChanged();
    }

    /** The readers of one state object, held weakly. */
    public static final class Dependents {
        private final Set<Reader> readers = Collections.newSetFromMap(new WeakHashMap<>());

        public void read() {
            ArrayList<Reader> active = ACTIVE.get();
            if (!active.isEmpty()) {
                Reader reader = active.get(active.size() - 1);
                synchronized (readers) {
                    readers.add(reader);
                }
            }
        }

        public void written() {
            ArrayList<Reader> copy;
            synchronized (readers) {
                copy = new ArrayList<>(readers);
            }
            for (Reader reader : copy) {
                reader.onStateChanged();
            }
        }
    }

    private static final ThreadLocal<ArrayList<Reader>> ACTIVE = ThreadLocal.withInitial(ArrayList::new);

    /** Reads made on this thread until pop() are recorded for reader. */
    public static void push(Reader reader) {
        ACTIVE.get().add(reader);
    }

    public static void pop() {
        ArrayList<Reader> active = ACTIVE.get();
        if (!active.isEmpty()) {
            active.remove(active.size() - 1);
        }
    }
}
