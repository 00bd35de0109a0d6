/*
 * Finds TabLayout views inside a fragment's view tree, attaches a TabSelectLogger to each, and
 * records every attachment under a screen key so it can be undone. Attach and remove are paired
 * through that key: FragmentScreenTracker attaches after a fragment's view is created and removes
 * on detach, using the same hash-and-class-name string. The registry holds tabs and loggers only
 * through WeakTabPair entries.
 */
package app.lifecycle;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.repro.TabSelectLogger;
import app.util.WeakTabPair;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class TabListenerRegistry {

    /**
     * Keys are activity class names, or a fragment's hash code and class name. Values are lists of
     * WeakTabPair holding a TabLayout and its logger.
     */
    public final HashMap listenersByScreen = new HashMap();

    /**
     * Depth-first search that returns the root alone if it is a TabLayout and never looks inside a
     * TabLayout it finds. It returns null only for a root that is neither a TabLayout nor a
     * ViewGroup. For example, a LinearLayout holding a TabLayout and a FrameLayout that wraps
     * another TabLayout yields both, in child order.
     */
    public static ArrayList findTabLayouts(View root) {
        ArrayList foundViews = new ArrayList();
        if (root instanceof TabLayout) {
            foundViews.add((TabLayout) root);
            return foundViews;
        }

        if (root instanceof ViewGroup) {
            ViewGroup mainGroup = (ViewGroup) root;
            for (int i = 0; i < mainGroup.getChildCount(); i++) {
                View child = mainGroup.getChildAt(i);
                if (child instanceof TabLayout) {
                    foundViews.add((TabLayout) child);
                } else {
                    if (child instanceof ViewGroup) {
                        ArrayList result = findTabLayouts(child);
                        // Recursion only happens on ViewGroups, so the result here is never null.
                        if (result != null) foundViews.addAll(result);
                    }
                }
            }
            return foundViews;
        }
        return null;
    }

    /**
     * Detaches every logger whose tab and logger are both still reachable, and drops every pair, so
     * a later attach gives the layouts a logger again. The list itself stays in the map.
     */
    public final void removeListeners(String screenName) {
        List list = (List) this.listenersByScreen.get(screenName);
        if (list != null) {
            if (list.size() > 0) {
                Iterator iterator = list.iterator();

                while (iterator.hasNext()) {
                    WeakTabPair weakPair = (WeakTabPair) iterator.next();
                    // Removed before the reference checks, so pairs whose tab or logger is already
                    // gone are dropped too.
                    iterator.remove();
                    Object first = weakPair.first;
                    if (first != null) {
                        Object second = weakPair.second;
                        if (second != null) {
                            WeakReference weakRef = (WeakReference) first;
                            WeakReference weakRef2 = (WeakReference) second;
                            Object tab = weakRef.get();
                            Object logger = weakRef2.get();
                            if (tab != null && logger != null) {
                                ((TabLayout) tab).O.remove((TabSelectLogger) logger);
                            }
                        }
                    }
                }
            }
        }
    }

    public final void attachTabListeners(String screenName, @NonNull ArrayList tabs) {
        Iterator tabIterator = tabs.iterator();

        while (tabIterator.hasNext()) {
            TabLayout tabLayout = (TabLayout) tabIterator.next();

            // Compares against every recorded pair under every key with equals, so the cost grows
            // with the total number of recorded layouts; pairs whose tab was collected never
            // match.
            boolean contains = false;
            HashMap listeners = this.listenersByScreen;

            Iterator screenLists = listeners.values().iterator();

            // Skip tab layouts that already have a listener under any screen
            while (screenLists.hasNext()) {
                Iterator pairs = ((List) screenLists.next()).iterator();

                while (pairs.hasNext()) {
                    TabLayout tab = (TabLayout) ((WeakReference) ((WeakTabPair) pairs.next()).first).get();
                    if (tab != null) {
                        if (tab.equals(tabLayout)) {
                            contains = true;
                            break;
                        }
                    }
                }

                if (contains) {
                    break;
                }
            }

            if (contains) {
                continue;
            }

            // For example, the key 42#app.ui.HomeFragment gives HomeFragment; a key with no dot
            // makes lastIndexOf return -1, so the whole key is used.
            int dotIndex = screenName.lastIndexOf(".");
            String fragmentName = screenName.substring(dotIndex + 1);
            TabSelectLogger logger = new TabSelectLogger(fragmentName);
            tabLayout.addOnTabSelectedListener(logger);
            // The list for a key is created on first use; removeListeners empties it but leaves it
            // in the map for the next attach.
            List list = (List) listeners.get(screenName);
            if (list == null) {
                ArrayList newList = new ArrayList();
                newList.add(new WeakTabPair(tabLayout, logger));
                listeners.put(screenName, newList);
            } else {
                list.add(new WeakTabPair(tabLayout, logger));
            }
        }
    }
}
