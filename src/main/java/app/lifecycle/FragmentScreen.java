/*
 * Represents one attached fragment as a node in the screen tree, with its own children for the
 * fragments of its child FragmentManager. Identity and resumed state delegate to the ScreenInfo,
 * but visibility is read from the live fragment through a weak reference. Resuming first resumes
 * the parent when the parent is not resumed, and FragmentScreenTracker clears the parent link and
 * the fragment reference on detach.
 */
package app.lifecycle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;
import java.util.List;

public final class FragmentScreen extends BaseScreen {

    public final ScreenNode node;
    public final boolean isDialog;
    /**
     * Not final because detach sets it to null, so a later resume stops walking up the tree.
     */
    public BaseScreen parentScreen;
    public final WeakReference fragmentRef;
    public int counter;
    public final ScreenChildren children;

    public FragmentScreen(
            @NonNull ScreenInfo node,
            boolean isDialog,
            @NonNull BaseScreen parentScreen,
            @NonNull WeakReference weakFragmentRef,
            @NonNull FragmentManager fragmentManager
    ) {
        super(fragmentManager);
        this.node = node;
        this.isDialog = isDialog;
        this.parentScreen = parentScreen;
        this.fragmentRef = weakFragmentRef;
        this.children = new ScreenChildren();
    }

    @Override
    public final @NonNull List getChildren() {
        return this.children.getChildren();
    }

    @Override
    public final void removeChild(int childId) {
        this.children.removeChild(childId);
    }

    @Override
    public final boolean isResumed() {
        return this.node.isResumed();
    }

    @Override
    public final long getResumeTimeNanos() {
        return this.node.getResumeTimeNanos();
    }

    @Override
    public final void deactivate() {
        this.node.deactivate();
    }

    @Override
    public final void resume() {
        // Resume the parent first if it is not resumed yet
        BaseScreen parent = this.parentScreen;
        // The parent may itself be a FragmentScreen, so this recurses upward: resuming a nested
        // fragment whose outer fragment and activity are both paused resumes the activity first,
        // then the outer fragment, then this node.
        if (parent != null) {
            ScreenNode parentToResume = !parent.isResumed() ? (ScreenNode) parent : null;
            if (parentToResume != null) {
                parentToResume.resume();
            }
        }

        this.node.resume();
    }

    @Override
    public final @NonNull String getSimpleName() {
        return this.node.getSimpleName();
    }

    @Override
    public final int getId() {
        return this.node.getId();
    }

    @Override
    public final boolean isVisible() {
        Fragment fragment = (Fragment) this.fragmentRef.get();
        // Returns false once the fragment has been collected; otherwise it follows the fragment's
        // user-visible hint rather than ScreenInfo's flag, which is always true.
        return fragment != null ? fragment.getUserVisibleHint() : false;
    }

    @Override
    public final @Nullable ScreenNode getChild(int id) {
        return this.children.getChild(id);
    }

    @Override
    public final @NonNull String getClassName() {
        return this.node.getClassName();
    }

    @Override
    public final void addChild(@NonNull BaseScreen screen) {
        this.children.addChild(screen);
    }

}
