// Stand-in for androidx.fragment.app.BackStackRecord (AndroidX fragment): the transaction the manager runs, and
// keeps on its back stack when added to it, so that popping undoes it. Shrunk names the code uses: c
// (addSharedElement), d (addToBackStack), e (add with an op), f (replace), g (setCustomAnimations), i (commit),
// j (commitAllowingStateLoss), m (remove).
package androidx.fragment.app;

import android.view.View;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BackStackRecord extends FragmentTransaction {
    static final int OP_ADD = 1;
    static final int OP_REPLACE = 2;
    static final int OP_REMOVE = 3;

    static final class Op {
        final int cmd;
        final Fragment fragment;
        final int enterAnim;
        final int exitAnim;
        final List<Fragment> replaced = new ArrayList<>();

        Op(int cmd, Fragment fragment, int enterAnim, int exitAnim) {
            this.cmd = cmd;
            this.fragment = fragment;
            this.enterAnim = enterAnim;
            this.exitAnim = exitAnim;
        }
    }

    final FragmentManager manager;
    final List<Op> ops = new ArrayList<>();
    final Map<String, String> sharedElements = new LinkedHashMap<>();
    boolean addToBackStack;
    String name;
    private int enterAnim;
    private int exitAnim;
    private boolean committed;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    /** doAddOp: adds an op of kind opcmd (1 add, 2 replace, 3 remove) for fragment in the given container. */
    public void e(int containerViewId, Fragment fragment, String tag, int opcmd) {
        if (tag != null) {
            if (fragment.tag != null && !tag.equals(fragment.tag)) {
                throw new IllegalStateException("Can't change tag of fragment " + fragment + ": was " + fragment.tag
                        + " now " + tag);
            }
            fragment.tag = tag;
        }
        if (containerViewId != 0) {
            if (fragment.containerId != 0 && fragment.containerId != containerViewId) {
                throw new IllegalStateException("Can't change container ID of fragment " + fragment + ": was "
                        + fragment.containerId + " now " + containerViewId);
            }
            fragment.containerId = containerViewId;
        }
        ops.add(new Op(opcmd, fragment, enterAnim, exitAnim));
    }

    /** replace: the fragment takes the place of those in the container. */
    public void f(int containerViewId, Fragment fragment, String tag) {
        if (containerViewId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        e(containerViewId, fragment, tag, OP_REPLACE);
    }

    /** remove. */
    public void m(Fragment fragment) {
        ops.add(new Op(OP_REMOVE, fragment, enterAnim, exitAnim));
    }

    @Override
    public FragmentTransaction addToBackStack(String name) {
        addToBackStack = true;
        this.name = name;
        return this;
    }

    /** addToBackStack. */
    public void d(String name) {
        addToBackStack(name);
    }

    /** setCustomAnimations (the stand-in keeps the ids; nothing is animated). */
    public void g(int enter, int exit) {
        enterAnim = enter;
        exitAnim = exit;
    }

    /** addSharedElement: pairs the view's transition name with the name in the next screen. */
    public void c(View sharedElement, String name) {
        String transitionName = sharedElement.getTransitionName();
        if (transitionName == null) {
            throw new IllegalArgumentException("Unique transitionNames are required for all sharedElements");
        }
        sharedElements.put(transitionName, name);
    }

    /** commit: the manager runs the transaction soon on the main thread. */
    public int i() {
        return commitInternal(false);
    }

    /** commitAllowingStateLoss. */
    public int j() {
        return commitInternal(true);
    }

    private int commitInternal(boolean allowStateLoss) {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        manager.enqueue(this, allowStateLoss);
        return addToBackStack ? manager.getBackStackEntryCount() : -1;
    }
}
