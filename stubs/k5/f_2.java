// Stand-in for androidx.work.impl.constraints.trackers.ConstraintTracker (AndroidX work, shrunk to f_2): keeps the
// current state of one device condition and tells its listeners when it changes; b removes a listener.
package k5;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class f_2 {
    /** Told of the tracked state (the controllers of j5). */
    public interface Listener {
        void onConstraintChanged(Object newValue);
    }

    private final Set<Listener> listeners = new LinkedHashSet<>();
    private Object state;

    /** The state read when the first listener comes. */
    protected abstract Object readInitialState();

    public Object getState() {
        return state;
    }

    public void addListener(Listener listener) {
        synchronized (listeners) {
            if (listeners.add(listener) && listeners.size() == 1) {
                state = readInitialState();
            }
            listener.onConstraintChanged(state);
        }
    }

    /** removeListener. */
    public void b(Listener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    protected void setState(Object newState) {
        synchronized (listeners) {
            if (state == newState || (state != null && state.equals(newState))) {
                return;
            }
            state = newState;
            for (Listener listener : listeners.toArray(new Listener[0])) {
                listener.onConstraintChanged(state);
            }
        }
    }
}
