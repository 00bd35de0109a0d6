// Stand-in for androidx.compose.foundation.lazy's LazyListPositionedItem (Compose foundation) under the
// made-up name app.core.PositionedItem that the lazy list's placement code gives it: an item placed on the
// main axis, made from its offset, index, key, size, the bounds it may move within, whether the list is
// vertical, its children's placements, the list state, the constraints, whether the layout is reversed
// and the cross-axis size. Nothing is placed on screen; the key, the direction and the placements (what
// the code reads) are kept; getOffset gives a child's offset, getAnimationSpec its move's spec (none).
package app.core;

import java.util.List;

public final class PositionedItem {
    public final Object key;
    public final boolean isVertical;
    public final List placeables;

    public PositionedItem(int offset, int index, Object key, int size, int minMainAxisOffset, int maxMainAxisOffset,
                          boolean isVertical, List placeables, Object state, long constraints, boolean reverseLayout,
                          int crossAxisLayoutSize) {
        this.key = key;
        this.isVertical = isVertical;
        this.placeables = placeables;
    }

    /** The packed offset of the index-th child (placeables holds app.core.ChildPlacement values). */
    public long getOffset(int index) {
        return ((ChildPlacement) placeables.get(index)).offset;
    }

    /** The spec the index-th child moves to a new place with: animateItemPlacement keeps none in this stand-in
     *  (items take their place at once), so there is none and no move is animated. */
    public anim.MotionSpec getAnimationSpec(int index) {
        return null;
    }
}
