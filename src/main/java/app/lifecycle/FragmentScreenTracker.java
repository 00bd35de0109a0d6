/*
 * Listens to one FragmentManager on behalf of a single BaseScreen and keeps that screen's children
 * in step with its fragments. Attach creates a FragmentScreen keyed by the fragment's hash code
 * and registers that screen's own tracker on the fragment's child manager, so nested fragments
 * form a deeper level of the tree; detach undoes this and removes the fragment's tab loggers. The
 * other callbacks look the screen up by hash, update its resumed state and report to
 * MediaUtils.logFragmentLifecycle, with a distinct numeric code for each callback. Tab listeners
 * are attached only when the build state is ENABLED.
 */
package app.lifecycle;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.cleanup.ScreenCleaner;
import app.core2.BuildState;
import app.core2.BuildStateHolder;
import app.di.InstabugHelpers;
import app.database.MediaUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class FragmentScreenTracker extends FragmentManager.FragmentLifecycleCallbacks {
    /**
     * The screen whose direct children this tracker manages.
     */
    public final BaseScreen screen;

    public FragmentScreenTracker(@NonNull BaseScreen parent) {
        super();
        this.screen = parent;
    }

    /**
     * Looks only among the direct children of this screen; returns null when the hash is absent or
     * maps to a node that is not a fragment screen.
     */
    public final FragmentScreen findFragmentScreen(int fragmentHash) {
        ScreenNode node = this.screen.getChild(fragmentHash);
        return node instanceof FragmentScreen ? (FragmentScreen) node : null;
    }

    @Override
    public final void onFragmentAttached(
            @NonNull FragmentManager fm,
            @NonNull Fragment f,
            @NonNull Context context
    ) {
        super.onFragmentAttached(fm, f, context);
        BaseScreen screen = this.screen;
        // Passing the child manager makes BaseScreen create a tracker for the new screen.
        FragmentScreen fragmentScreen = new FragmentScreen(new ScreenInfo(f.getClass().getSimpleName(),
                f.hashCode(),
                f.getClass().getName()),
                f instanceof androidx.fragment.app.q_2,
                screen,
                new WeakReference(f),
                f.getChildFragmentManager()
        );

        // Attaching a fragment with a hash already present replaces the earlier entry under that
        // key.
        screen.addChild(fragmentScreen);
        FragmentManager fm2 = fragmentScreen.getFragmentManager();
        if (fm2 != null) {
            FragmentScreenTracker callback = fragmentScreen.fragmentCallbacks;
            if (callback != null) {
                fm2.registerFragmentLifecycleCallbacks(callback, false);
            }
        }

        MediaUtils.logFragmentLifecycle(1, fragmentScreen, screen);
    }

    @Override
    public final void onFragmentDetached(
            @NonNull FragmentManager fm,
            @NonNull Fragment f
    ) {
        // clean up tree
        FragmentScreen fragmentScreen = this.findFragmentScreen(f.hashCode());
        if (fragmentScreen != null) {
            // Children are cleared first, then the callbacks are unregistered, then the node
            // leaves its parent, the same order as the activity destroy path.
            Iterator<ScreenNode> iterator = fragmentScreen.getChildren().iterator();

            while (iterator.hasNext()) {
                ScreenNode child = iterator.next();
                BaseScreen screen = null;
                if (child instanceof BaseScreen) {
                    screen = (BaseScreen) child;
                }

                if (screen != null) {
                    BaseScreen screen3 = screen;
                    ScreenCleaner.clear(screen3);
                }
            }

            FragmentManager fm2 = fragmentScreen.getFragmentManager();
            if (fm2 != null) {
                FragmentScreenTracker callback = fragmentScreen.fragmentCallbacks;
                if (callback != null) {
                    fm2.unregisterFragmentLifecycleCallbacks(callback);
                }
            }

            BaseScreen parent = this.screen;
            MediaUtils.logFragmentLifecycle(64, fragmentScreen, parent);

            // Removing by the node's id works because that id is the same fragment hash used as
            // the key on attach.
            parent.removeChild(fragmentScreen.getId());

            // Dropping the fragment reference makes isVisible return false, and nulling the parent
            // stops resume from reaching the old parent if anything still holds this node.
            fragmentScreen.fragmentRef.clear();
            fragmentScreen.parentScreen = null;
        }

        // cleanup tabs
        TabListenerRegistry registry = (TabListenerRegistry) InstabugHelpers.storageProvider.getValue();
        // Runs even when no FragmentScreen was found. The key is the same hash code and class
        // name used when tabs were attached.
        registry.removeListeners((f.hashCode() + "#" + f.getClass().getName()));
    }

    @Override
    public final void onFragmentPaused(
            @NonNull FragmentManager fm,
            @NonNull Fragment f
    ) {
        FragmentScreen fragmentScreen = this.findFragmentScreen(f.hashCode());
        if (fragmentScreen != null) {
            // Logged whether or not the fragment is visible, unlike resume.
            fragmentScreen.deactivate();
            MediaUtils.logFragmentLifecycle(16, fragmentScreen, this.screen);

        }
    }

    @Override
    public final void onFragmentResumed(
            @NonNull FragmentManager fm,
            @NonNull Fragment f
    ) {
        FragmentScreen fs = this.findFragmentScreen(f.hashCode());
        if (fs != null) {
            // Guarded so a repeated resume callback does not overwrite the first timestamp; any
            // unresumed ancestors are resumed along with it.
            if (!fs.isResumed()) {
                fs.resume();
            }

            FragmentScreen visibleScreen = fs;
            // The event is logged only while the fragment's user-visible hint is true; the resume
            // itself happens either way.
            if (!fs.isVisible()) {
                visibleScreen = null;
            }

            fs = visibleScreen;
            if (visibleScreen != null) {
                MediaUtils.logFragmentLifecycle(8, fs, this.screen);
            }
        }
    }

    @Override
    public final void onFragmentStarted(
            @NonNull FragmentManager fm,
            @NonNull Fragment f
    ) {
        super.onFragmentStarted(fm, f);
        // Start and stop only log; they do not change the resumed state.
        FragmentScreen fragment = this.findFragmentScreen(f.hashCode());
        if (fragment != null) {
            MediaUtils.logFragmentLifecycle(4, fragment, this.screen);
        }
    }

    @Override
    public final void onFragmentStopped(
            @NonNull FragmentManager fm,
            @NonNull Fragment f
    ) {
        super.onFragmentStopped(fm, f);
        FragmentScreen foundFragment = this.findFragmentScreen(f.hashCode());
        if (foundFragment != null) {
            MediaUtils.logFragmentLifecycle(32, foundFragment, this.screen);
        }
    }

    @Override
    public final void onFragmentViewCreated(
            @NonNull FragmentManager fm,
            @NonNull Fragment f,
            @NonNull View v,
            @Nullable Bundle savedInstanceState
    ) {
        super.onFragmentViewCreated(fm, f, v, savedInstanceState);
        FragmentScreen fragmentScreen = this.findFragmentScreen(f.hashCode());
        if (fragmentScreen != null) {
            MediaUtils.logFragmentLifecycle(2, fragmentScreen, this.screen);
            // The fragmentScreen operand is always non-null here, so the test reduces to the build
            // state being ENABLED.
            if ((BuildStateHolder.getInstance().state == BuildState.ENABLED ? fragmentScreen : null) != null) {
                // for tab user interactions only
                TabListenerRegistry registry = (TabListenerRegistry) InstabugHelpers.storageProvider.getValue();

                View fragmentView = f.getView();
                if (fragmentView != null) {
                    // Searches the fragment's whole view hierarchy; a null or empty result
                    // attaches nothing.
                    ArrayList tabs = TabListenerRegistry.findTabLayouts(fragmentView);
                    if (tabs != null && tabs.size() > 0) {
                        // Keyed by the hash code and full class name so onFragmentDetached can
                        // remove them, and the logger still takes the name after the last dot.
                        // Each TabLayout gets at most one logger across all screens.
                        registry.attachTabListeners(f.hashCode() + "#" + f.getClass().getName(), tabs);
                    }
                }
            }
        }
    }

}
