// Stand-in for androidx.activity.OnBackPressedCallback (AndroidX activity): a back-press handler that can be
// switched on and off and removed from the dispatchers it was added to.
package androidx.activity;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class OnBackPressedCallback {
    private boolean enabled;
    private final CopyOnWriteArrayList<Runnable> cancellables = new CopyOnWriteArrayList<>();

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Removes this callback from every dispatcher it was added to. */
    public final void remove() {
        for (Runnable cancellable : cancellables) {
            cancellable.run();
        }
    }

    public abstract void handleOnBackPressed();

    void addCancellable(Runnable cancellable) {
        cancellables.add(cancellable);
    }

    void removeCancellable(Runnable cancellable) {
        cancellables.remove(cancellable);
    }
}
