/*
 * Stores a screen's direct children in a LinkedHashMap keyed by each child's id; it is the shared
 * storage behind ActivityScreen, FragmentScreen and ScreenRoot.
 */
package app.lifecycle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public final class ScreenChildren implements ScreenTree {

    public final LinkedHashMap childrenById = new LinkedHashMap();

    @Override
    public final @NonNull List getChildren() {
        Collection children = this.childrenById.values();
        return dq.p_2.r1(children);
    }

    @Override
    public final void removeChild(int childId) {
        this.childrenById.remove(childId);
    }

    @Override
    public final void addChild(@NonNull BaseScreen screen) {
        // Adding a child whose id is already present replaces the old entry but keeps its original
        // position in iteration order.
        this.childrenById.put(screen.getId(), screen);
    }

    @Override
    public final @Nullable ScreenNode getChild(int id) {
        return (ScreenNode) this.childrenById.get(id);
    }
}
