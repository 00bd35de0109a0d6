// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime): a Lifecycle whose state its owner moves
// by events; each observer is brought step by step to the current state, in the order the observers were added
// (and taken down in the reverse order).
package androidx.lifecycle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LifecycleRegistry extends p_2 {
    private final WeakReference<LifecycleOwner> owner;
    private final Map<LifecycleObserver, ObserverWithState> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;
    private boolean handlingEvent;
    private boolean newEventOccurred;
    private int addingObserverCounter;

    public LifecycleRegistry(LifecycleOwner provider) {
        this.owner = new WeakReference<>(provider);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void setCurrentState(State next) {
        moveToState(next);
    }

    public void handleLifecycleEvent(Event event) {
        moveToState(event.getTargetState());
    }

    public int getObserverCount() {
        return observers.size();
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        State initial = state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED;
        ObserverWithState stateful = new ObserverWithState(observer, initial);
        if (observers.containsKey(observer)) {
            return;
        }
        observers.put(observer, stateful);
        LifecycleOwner lifecycleOwner = owner.get();
        if (lifecycleOwner == null) {
            return;
        }
        boolean reentrant = addingObserverCounter != 0 || handlingEvent;
        addingObserverCounter++;
        // The loop lifts a new observer straight to the registry's current state, whereas the
        // library stops at the lowest of that state, the state of the observer added just before
        // and any parent state; the library also throws off the main thread, which this stub never
        // checks.
        while (stateful.state.compareTo(state) < 0 && observers.containsKey(observer)) {
            Event up = Event.upFrom(stateful.state);
            if (up == null) {
                throw new IllegalStateException("no event up from " + stateful.state);
            }
            stateful.dispatchEvent(lifecycleOwner, up);
        }
        if (!reentrant) {
            sync();
        }
        addingObserverCounter--;
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    private void moveToState(State next) {
        if (state == next) {
            return;
        }
        if (state == State.INITIALIZED && next == State.DESTROYED) {
            throw new IllegalStateException("no event down from " + state + " in component " + owner.get());
        }
        state = next;
        if (handlingEvent || addingObserverCounter != 0) {
            newEventOccurred = true;
            return;
        }
        handlingEvent = true;
        sync();
        handlingEvent = false;
        if (state == State.DESTROYED) {
            observers.clear();
        }
    }

    private boolean isSynced() {
        for (ObserverWithState stateful : observers.values()) {
            if (stateful.state != state) {
                return false;
            }
        }
        return true;
    }

    private void sync() {
        LifecycleOwner lifecycleOwner = owner.get();
        if (lifecycleOwner == null) {
            throw new IllegalStateException("LifecycleOwner of this LifecycleRegistry is already garbage collected.");
        }
        while (!isSynced()) {
            newEventOccurred = false;
            List<Map.Entry<LifecycleObserver, ObserverWithState>> entries = new ArrayList<>(observers.entrySet());
            // Down first, newest observer first; then up, eldest first.
            for (int i = entries.size() - 1; i >= 0 && !newEventOccurred; i--) {
                ObserverWithState stateful = entries.get(i).getValue();
                while (stateful.state.compareTo(state) > 0 && !newEventOccurred
                        && observers.containsKey(entries.get(i).getKey())) {
                    // Event.downFrom gives null for an observer still INITIALIZED once the
                    // registry is DESTROYED, so this stub fails with a NullPointerException where
                    // the library throws IllegalStateException.
                    stateful.dispatchEvent(lifecycleOwner, Event.downFrom(stateful.state));
                }
            }
            for (int i = 0; i < entries.size() && !newEventOccurred; i++) {
                ObserverWithState stateful = entries.get(i).getValue();
                while (stateful.state.compareTo(state) < 0 && !newEventOccurred
                        && observers.containsKey(entries.get(i).getKey())) {
                    stateful.dispatchEvent(lifecycleOwner, Event.upFrom(stateful.state));
                }
            }
        }
        newEventOccurred = false;
    }

    private static final class ObserverWithState {
        State state;
        final LifecycleEventObserver observer;

        ObserverWithState(LifecycleObserver observer, State initialState) {
            this.observer = Lifecycling.lifecycleEventObserver(observer);
            this.state = initialState;
        }

        void dispatchEvent(LifecycleOwner owner, Event event) {
            State newState = event.getTargetState();
            state = state.compareTo(newState) < 0 ? state : newState;
            observer.onStateChanged(owner, event);
            state = newState;
        }
    }
}
