// Stand-in for androidx.fragment.app.FragmentManager (AndroidX fragment): holds the fragments of an activity (or
// of a parent fragment), runs transactions (add, replace, remove, with a back stack that back presses pop),
// moves each fragment through its lifecycle as the host's state changes, and tells registered lifecycle
// callbacks. The shrunk names the code also uses: H (getFragments), B (findFragmentById), x (execute pending
// transactions), E (popBackStackImmediate).
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.OnBackPressedCallback;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Transactions queue as runnables that run on the main looper or on demand and apply their ops, in
 * reverse when popped. Each run then moves every added fragment to the manager's state, capped by
 * the parent fragment's state, and takes every leaving one down to INITIALIZING before dropping
 * it. moveToState steps one state at a time through the fragment's perform methods and tells
 * lifecycle callbacks here and, for recursive ones, in ancestor managers. Only a manager without a
 * parent registers the back callback.
 */
public class FragmentManager {
    /** Told when the back stack changes. */
    public interface OnBackStackChangedListener {
        void onBackStackChanged();
    }

    /** Told of each lifecycle step of the manager's fragments (and, if recursive, of their children's). */
    public abstract static class FragmentLifecycleCallbacks {
        public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        }

        public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        }

        public void onFragmentStarted(FragmentManager fm, Fragment f) {
        }

        public void onFragmentResumed(FragmentManager fm, Fragment f) {
        }

        public void onFragmentPaused(FragmentManager fm, Fragment f) {
        }

        public void onFragmentStopped(FragmentManager fm, Fragment f) {
        }

        public void onFragmentDetached(FragmentManager fm, Fragment f) {
        }
    }

    private static final class CallbackRecord {
        final FragmentLifecycleCallbacks callback;
        final boolean recursive;

        CallbackRecord(FragmentLifecycleCallbacks callback, boolean recursive) {
            this.callback = callback;
            this.recursive = recursive;
        }
    }

    private interface Dispatch {
        void to(FragmentLifecycleCallbacks callback, FragmentManager fm);
    }

    final FragmentActivity host;
    final Fragment parent;
    private final ArrayList<Fragment> added = new ArrayList<>();
    private final ArrayList<Fragment> leaving = new ArrayList<>();
    private final ArrayList<BackStackRecord> backStack = new ArrayList<>();
    private final ArrayList<Runnable> pendingActions = new ArrayList<>();
    private final List<OnBackStackChangedListener> backStackListeners = new CopyOnWriteArrayList<>();
    private final List<CallbackRecord> lifecycleCallbacks = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int curState = Fragment.INITIALIZING;
    private boolean stateSaved;
    private boolean executing;
    private boolean executeScheduled;

    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            popBackStackImmediate();
        }
    };

    FragmentManager(FragmentActivity host, Fragment parent) {
        this.host = host;
        this.parent = parent;
        if (parent == null && host != null) {
            host.getOnBackPressedDispatcher().addCallback(host, onBackPressedCallback);
        }
    }

    // ----- queries -----

    public List<Fragment> getFragments() {
        return Collections.unmodifiableList(new ArrayList<>(added));
    }

    /** getFragments. */
    public final List<Fragment> H() {
        return getFragments();
    }

    /**
     * Searches only added fragments, unlike AndroidX, which then also searches active fragments
     * that are not added, such as those removed into the back stack.
     */
    public Fragment findFragmentById(int id) {
        for (int i = added.size() - 1; i >= 0; i--) {
            Fragment fragment = added.get(i);
            if (fragment.containerId == id) {
                return fragment;
            }
        }
        return null;
    }

    /** findFragmentById. */
    public final Fragment B(int id) {
        return findFragmentById(id);
    }

    public Fragment findFragmentByTag(String tag) {
        if (tag == null) {
            return null;
        }
        for (int i = added.size() - 1; i >= 0; i--) {
            Fragment fragment = added.get(i);
            if (tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    int getBackStackEntryCount() {
        return backStack.size();
    }

    boolean isStateSaved() {
        return stateSaved;
    }

    // ----- transactions -----

    void enqueue(BackStackRecord record, boolean allowStateLoss) {
        if (!allowStateLoss && stateSaved) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        synchronized (pendingActions) {
            pendingActions.add(() -> executeRecord(record, false));
            scheduleExecute();
        }
    }

    private void scheduleExecute() {
        if (!executeScheduled) {
            executeScheduled = true;
            handler.post(() -> execPendingActions(true));
        }
    }

    /** execPendingActions. */
    public final boolean x(boolean allowStateLoss) {
        return execPendingActions(allowStateLoss);
    }

    boolean execPendingActions(boolean allowStateLoss) {
        // A nested call returns false here, where AndroidX throws IllegalStateException while
        // already executing transactions.
        if (executing) {
            return false;
        }
        boolean didSomething = false;
        executing = true;
        try {
            while (true) {
                List<Runnable> actions;
                synchronized (pendingActions) {
                    executeScheduled = false;
                    if (pendingActions.isEmpty()) {
                        break;
                    }
                    actions = new ArrayList<>(pendingActions);
                    pendingActions.clear();
                }
                for (Runnable action : actions) {
                    action.run();
                }
                didSomething = true;
            }
        } finally {
            executing = false;
        }
        return didSomething;
    }

    void executeRecord(BackStackRecord record, boolean pop) {
        if (!pop) {
            for (BackStackRecord.Op op : record.ops) {
                switch (op.cmd) {
                    case BackStackRecord.OP_ADD:
                        addFragment(op.fragment);
                        break;
                    case BackStackRecord.OP_REPLACE:
                        for (Fragment old : new ArrayList<>(added)) {
                            if (old != op.fragment && old.containerId == op.fragment.containerId) {
                                op.replaced.add(old);
                                // The replaced fragment goes to leaving and is torn down to
                                // INITIALIZING even when the record joins the back stack, whereas
                                // AndroidX keeps it at CREATED with only its view destroyed;
                                // popping here attaches and creates it again from scratch.
                                removeFragment(old);
                            }
                        }
                        addFragment(op.fragment);
                        break;
                    case BackStackRecord.OP_REMOVE:
                        removeFragment(op.fragment);
                        break;
                    default:
                        throw new IllegalArgumentException("Unknown cmd: " + op.cmd);
                }
            }
        } else {
            for (int i = record.ops.size() - 1; i >= 0; i--) {
                BackStackRecord.Op op = record.ops.get(i);
                switch (op.cmd) {
                    case BackStackRecord.OP_ADD:
                        removeFragment(op.fragment);
                        break;
                    case BackStackRecord.OP_REPLACE:
                        removeFragment(op.fragment);
                        for (Fragment old : op.replaced) {
                            addFragment(old);
                        }
                        op.replaced.clear();
                        break;
                    case BackStackRecord.OP_REMOVE:
                        addFragment(op.fragment);
                        break;
                    default:
                        throw new IllegalArgumentException("Unknown cmd: " + op.cmd);
                }
            }
        }
        moveAllToExpectedState();
        if (!pop && record.addToBackStack) {
            backStack.add(record);
            backStackChanged();
        }
    }

    private void addFragment(Fragment fragment) {
        if (added.contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        leaving.remove(fragment);
        fragment.added = true;
        fragment.removing = false;
        added.add(fragment);
    }

    private void removeFragment(Fragment fragment) {
        if (added.remove(fragment)) {
            fragment.added = false;
            fragment.removing = true;
            leaving.add(fragment);
        }
    }

    // ----- back stack -----

    public boolean popBackStackImmediate() {
        // There is no state-saved check here, whereas AndroidX's popBackStackImmediate throws
        // after onSaveInstanceState and first pops the primary navigation fragment's child back
        // stack.
        execPendingActions(true);
        return popTop();
    }

    /** popBackStackImmediate. */
    public final boolean E() {
        return popBackStackImmediate();
    }

    private boolean popTop() {
        if (backStack.isEmpty()) {
            return false;
        }
        BackStackRecord record = backStack.remove(backStack.size() - 1);
        executeRecord(record, true);
        backStackChanged();
        return true;
    }

    private void backStackChanged() {
        onBackPressedCallback.setEnabled(!backStack.isEmpty());
        for (OnBackStackChangedListener listener : backStackListeners) {
            listener.onBackStackChanged();
        }
    }

    public void addOnBackStackChangedListener(OnBackStackChangedListener listener) {
        backStackListeners.add(listener);
    }

    // ----- lifecycle callbacks -----

    public void registerFragmentLifecycleCallbacks(FragmentLifecycleCallbacks callback, boolean recursive) {
        lifecycleCallbacks.add(new CallbackRecord(callback, recursive));
    }

    public void unregisterFragmentLifecycleCallbacks(FragmentLifecycleCallbacks callback) {
        for (CallbackRecord record : lifecycleCallbacks) {
            if (record.callback == callback) {
                lifecycleCallbacks.remove(record);
                break;
            }
        }
    }

    private void dispatch(Dispatch dispatch, boolean onlyRecursive) {
        if (parent != null && parent.fragmentManager != null) {
            parent.fragmentManager.dispatchFrom(this, dispatch, true);
        }
        dispatchFrom(this, dispatch, onlyRecursive);
    }

    private void dispatchFrom(FragmentManager source, Dispatch dispatch, boolean onlyRecursive) {
        if (source != this && parent != null && parent.fragmentManager != null) {
            parent.fragmentManager.dispatchFrom(source, dispatch, true);
        }
        for (CallbackRecord record : lifecycleCallbacks) {
            if (!onlyRecursive || record.recursive) {
                dispatch.to(record.callback, source);
            }
        }
    }

    // ----- state -----

    /** Moves the manager, and so its fragments, to state (one of the Fragment state constants). */
    void dispatchState(int state) {
        curState = state;
        if (state == Fragment.INITIALIZING) {
            for (Fragment fragment : new ArrayList<>(added)) {
                moveToState(fragment, Fragment.INITIALIZING);
            }
        }
        moveAllToExpectedState();
    }

    void setStateSaved(boolean saved) {
        stateSaved = saved;
    }

    private void moveAllToExpectedState() {
        for (Fragment fragment : new ArrayList<>(added)) {
            moveToState(fragment, curState);
        }
        for (Fragment fragment : new ArrayList<>(leaving)) {
            moveToState(fragment, Fragment.INITIALIZING);
            fragment.removing = false;
            leaving.remove(fragment);
        }
    }

    private ViewGroup findContainer(Fragment fragment) {
        if (fragment.containerId == 0) {
            return null;
        }
        View found = null;
        if (parent != null) {
            if (parent.view != null) {
                found = parent.view.findViewById(fragment.containerId);
            }
        } else if (host != null) {
            found = host.findViewById(fragment.containerId);
        }
        if (!(found instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(fragment.containerId)
                    + " for fragment " + fragment);
        }
        return (ViewGroup) found;
    }

    private void moveToState(Fragment f, int target) {
        if (parent != null && target > parent.state) {
            target = parent.state;
        }
        while (f.state < target) {
            switch (f.state) {
                case Fragment.INITIALIZING:
                    f.performAttach(this, host, parent);
                    dispatch((c, fm) -> c.onFragmentAttached(fm, f, host), false);
                    break;
                case Fragment.ATTACHED:
                    f.performCreate(f.savedFragmentState);
                    break;
                case Fragment.CREATED:
                    f.performCreateView(findContainer(f), f.savedFragmentState);
                    if (f.view != null) {
                        View view = f.view;
                        dispatch((c, fm) -> c.onFragmentViewCreated(fm, f, view, f.savedFragmentState), false);
                    }
                    break;
                case Fragment.VIEW_CREATED:
                    f.performActivityCreated(f.savedFragmentState);
                    break;
                case Fragment.ACTIVITY_CREATED:
                    f.performStart();
                    dispatch((c, fm) -> c.onFragmentStarted(fm, f), false);
                    break;
                case Fragment.STARTED:
                    f.performResume();
                    dispatch((c, fm) -> c.onFragmentResumed(fm, f), false);
                    break;
                default:
                    return;
            }
        }
        while (f.state > target) {
            switch (f.state) {
                case Fragment.RESUMED:
                    f.performPause();
                    dispatch((c, fm) -> c.onFragmentPaused(fm, f), false);
                    break;
                case Fragment.STARTED:
                    f.performStop();
                    dispatch((c, fm) -> c.onFragmentStopped(fm, f), false);
                    break;
                case Fragment.ACTIVITY_CREATED:
                case Fragment.VIEW_CREATED:
                    f.performDestroyView();
                    break;
                case Fragment.CREATED:
                    f.performDestroy();
                    break;
                case Fragment.ATTACHED:
                    f.performDetach();
                    dispatch((c, fm) -> c.onFragmentDetached(fm, f), false);
                    break;
                default:
                    return;
            }
        }
    }
}
