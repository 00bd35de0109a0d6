// Stand-in for the reporting SDK's screen-tree cleaner (reporting, family 6): releases a screen's children and fragment callbacks.
package app.cleanup;

import androidx.fragment.app.FragmentManager;

import app.lifecycle.BaseScreen;
import app.lifecycle.FragmentScreenTracker;

import java.util.ArrayList;

/**
 * Releases a screen of the SDK's screen tree when its activity or fragment goes: its child screens
 * first, then the fragment callbacks it registered on its fragment manager (as the trackers do for
 * the screen itself).
 */
public final class ScreenCleaner {

    private ScreenCleaner() {
    }

    public static void clear(BaseScreen screen) {
        for (Object child : new ArrayList(screen.getChildren())) {
            if (child instanceof BaseScreen) {
                clear((BaseScreen) child);
            }
        }
        FragmentManager fragmentManager = screen.getFragmentManager();
        FragmentScreenTracker callbacks = screen.fragmentCallbacks;
        if (fragmentManager != null && callbacks != null) {
            fragmentManager.unregisterFragmentLifecycleCallbacks(callbacks);
        }
    }
}
