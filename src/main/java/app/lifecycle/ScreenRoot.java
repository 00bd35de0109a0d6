/*
 * Top of the screen tree. It holds one ActivityScreen per tracked activity in a ScreenChildren
 * map, and every operation delegates to that map.
 */
package app.lifecycle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public final class ScreenRoot implements ScreenTree {
    /**
     * Keyed by activity hash code, the same key ActivityScreenTracker uses in every lookup.
     */
    public final ScreenChildren children = new ScreenChildren();

    @Override
    public final @NonNull List getChildren() {
        return this.children.getChildren();
    }

    @Override
    public final void removeChild(int childId) {
        this.children.removeChild(childId);
    }

    @Override
    public final void addChild(@NonNull BaseScreen child) {
        this.children.addChild(child);
    }

    @Override
    public final @Nullable ScreenNode getChild(int id) {
        return this.children.getChild(id);
    }

}
