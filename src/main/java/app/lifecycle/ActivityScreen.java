/*
 * Represents one activity as a tree node. Identity and resume state come from the wrapped
 * ScreenInfo, while fragment screens attached under it are kept in a ScreenChildren map keyed by
 * id. The optional FragmentManager goes to BaseScreen, which creates a FragmentScreenTracker only
 * when a manager is given.
 */
package app.lifecycle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public final class ActivityScreen extends BaseScreen {

    /**
     * Holds the FragmentScreen children that this screen's own tracker adds and removes, keyed by
     * fragment hash code.
     */
    public final ScreenChildren children = new ScreenChildren();
    public final ScreenNode screen;

    /**
     * When ActivityScreenTracker builds it, the ScreenInfo id is the activity's hash code, which
     * is also the key the root map uses.
     */
    public ActivityScreen(@NonNull ScreenInfo screen, @Nullable FragmentManager fragmentManager) {
        super(fragmentManager);
        this.screen = screen;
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
        return this.screen.isResumed();
    }

    @Override
    public final long getResumeTimeNanos() {
        return this.screen.getResumeTimeNanos();
    }

    @Override
    public final void deactivate() {
        this.screen.deactivate();
    }

    @Override
    public final void resume() {
        this.screen.resume();
    }

    @Override
    public final @NonNull String getSimpleName() {
        return this.screen.getSimpleName();
    }

    @Override
    public final int getId() {
        return this.screen.getId();
    }

    @Override
    public final boolean isVisible() {
        return this.screen.isVisible();
    }

    @Override
    public final @Nullable ScreenNode getChild(int id) {
        return this.children.getChild(id);
    }

    @Override
    public final @NonNull String getClassName() {
        return this.screen.getClassName();
    }

    @Override
    public final void addChild(@NonNull BaseScreen screen) {
        this.children.addChild(screen);
    }

}
