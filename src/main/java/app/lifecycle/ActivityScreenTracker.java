/*
 * Mirrors activity lifecycles into a ScreenTree. Each created activity gets an ActivityScreen
 * under the root, keyed by the activity's hash code, and later callbacks find it again by that
 * same hash. When the activity has a support FragmentManager, the screen's own
 * FragmentScreenTracker is registered on it so that fragments become children of that screen.
 * Pause and resume flip the node's resumed state, and destroy clears the children, unregisters the
 * fragment callbacks and drops the node. Activities implementing SkippedActivity are ignored by
 * every callback that does work.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.cleanup.ScreenCleaner;
import app.core2.SkippedActivity;

import java.util.Iterator;
import java.util.List;

public final class ActivityScreenTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Root of the tree; activity screens are its direct children.
     */
    public final ScreenTree screens;

    public ActivityScreenTracker(@NonNull ScreenRoot screensRoot) {
        this.screens = screensRoot;
    }

    @Override
    public final void onActivityCreated(
            @NonNull Activity activity,
            @Nullable Bundle savedInstanceState
    ) {
        // A skipped activity never gets a node, so the later callbacks test the same type and do
        // nothing for it.
        if (!(activity instanceof SkippedActivity)) {
            ScreenInfo info = new ScreenInfo(activity.getClass().getSimpleName(), activity.hashCode(), activity.getClass().getName());
            FragmentManager supportFragmentManager = null;
            FragmentActivity fragmentActivity;
            if (activity instanceof FragmentActivity) {
                fragmentActivity = (FragmentActivity) activity;
            } else {
                fragmentActivity = null;
            }
            if (fragmentActivity != null) {
                supportFragmentManager = fragmentActivity.getSupportFragmentManager();
            }

            // Only activities extending FragmentActivity pass a manager; for the others it is null
            // and BaseScreen creates no tracker.
            BaseScreen screen = new ActivityScreen(info, supportFragmentManager);
            this.screens.addChild(screen);

            FragmentManager fragmentManager = screen.getFragmentManager();
            if (fragmentManager != null) {
                FragmentScreenTracker callbacks = screen.fragmentCallbacks;
                if (callbacks != null) {
                    // Non-recursive, so this tracker sees only this manager's fragments; nested
                    // fragments are picked up by the tracker each FragmentScreen registers on its
                    // child manager.
                    fragmentManager.registerFragmentLifecycleCallbacks(callbacks, false);
                }
            }
        }
    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
        if (!(activity instanceof SkippedActivity)) {
            ScreenTree screens = this.screens;
            ScreenNode node = screens.getChild(activity.hashCode());
            BaseScreen activityScreen;
            if (node instanceof BaseScreen) activityScreen = (BaseScreen) node;
            else activityScreen = null;
            if (activityScreen != null) {
                List children = activityScreen.getChildren();
                Iterator iterator = children.iterator();

                // Each direct child is passed to ScreenCleaner.clear before the activity node is
                // removed.
                while (iterator.hasNext()) {
                    ScreenNode child = (ScreenNode) iterator.next();
                    BaseScreen baseScreen;

                    if (child instanceof BaseScreen) baseScreen = (BaseScreen) child;
                    else baseScreen = null;

                    BaseScreen screen = baseScreen;
                    if (baseScreen != null) ScreenCleaner.clear(screen);
                }

                // The manager is read back through a weak reference, so if it has already been
                // collected the callbacks are not unregistered here.
                FragmentManager fragmentManager = activityScreen.getFragmentManager();
                if (fragmentManager != null) {
                    FragmentScreenTracker callbacks = activityScreen.fragmentCallbacks;
                    if (callbacks != null) {
                        fragmentManager.unregisterFragmentLifecycleCallbacks(callbacks);
                    }
                }
            }

            // Runs even when no node was found; removing an absent id from the map changes
            // nothing.
            screens.removeChild(activity.hashCode());
        }
    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {
        if (!(activity instanceof SkippedActivity)) {
            ScreenTree screens = this.screens;
            ScreenNode node = screens.getChild(activity.hashCode());
            if (node != null) {
                // Only clears the resumed flag; the last resume timestamp is kept.
                node.deactivate();
            }

        }
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
        if (!(activity instanceof SkippedActivity)) {
            ScreenTree screens = this.screens;
            ScreenNode node = screens.getChild(activity.hashCode());
            if (node != null) {
                // Records a new resume timestamp on every call, even if the node is already
                // resumed.
                node.resume();
            }

        }
    }

    @Override
    public final void onActivitySaveInstanceState(
            @NonNull Activity activity,
            @NonNull Bundle outState
    ) {
    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {
    }

}
