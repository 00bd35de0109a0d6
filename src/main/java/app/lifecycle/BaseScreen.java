/*
 * Shared base for activity and fragment screens. It holds their FragmentManager weakly and, only
 * when a manager was given, a FragmentScreenTracker whose parent is this screen;
 * getFragmentManager returns null once the manager has been collected.
 */
package app.lifecycle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;

public abstract class BaseScreen implements ScreenNode, ScreenTree {

    @NonNull public final WeakReference fragmentManagerRef;
    public final FragmentScreenTracker fragmentCallbacks;

    public BaseScreen(@Nullable FragmentManager fragmentManager) {
        this.fragmentManagerRef = new WeakReference<>(fragmentManager);
        this.fragmentCallbacks = fragmentManager != null ? new FragmentScreenTracker(this) : null;
    }

    @Nullable
    public final FragmentManager getFragmentManager() {
        return (FragmentManager) fragmentManagerRef.get();
    }


}
