/*
 * Measures a group of children laid one after another along a main axis and turns it into a
 * PositionedItem at a given offset. reverseLayout picks the axis: when it is true, heights run
 * along the main axis and widths across it; otherwise the reverse.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class MeasuredListItem {
    public final int index;
    public final Object key;
    public final List items;
    public final boolean reverseLayout;
    public final long bounds;
    public final boolean isReversed;
    public final int mainAxisSize;
    public final int maxCrossSize;
    public final androidx.compose.ui.Alignment.Horizontal mainArrangement;
    public final androidx.compose.ui.Alignment.Vertical crossArrangement;
    public final ui.unit.Direction constraints;
    public final LazyListMeasureState state;
    public final int leadingPadding;
    public final int trailingPadding;
    public final int spacing;
    public final int maxOffset;

    public MeasuredListItem(int i, List list, boolean z, androidx.compose.ui.Alignment.Horizontal horizontalRule, androidx.compose.ui.Alignment.Vertical verticalRule, ui.unit.Direction direction, boolean z1, int i2, int i3, LazyListMeasureState lazyListMeasureState, int i4, long j, Object obj) {
        this.index = i;
        this.items = list;
        this.reverseLayout = z;
        this.mainArrangement = horizontalRule;
        this.crossArrangement = verticalRule;
        this.constraints = direction;
        this.isReversed = z1;
        this.leadingPadding = i2;
        this.trailingPadding = i3;
        this.state = lazyListMeasureState;
        this.spacing = i4;
        this.bounds = j;
        this.key = obj;
        // Sums the main-axis sizes and keeps the largest cross size. Example with reverseLayout
        // false and children 40x20 and 30x25 (width x height): mainAxisSize is 70 and maxCrossSize
        // is 25.
        int n = list.size();
        int i5 = 0;
        int mainAxisSize = 0;
        int i7 = 0;
        for (int i8 = 0; i8 < n; i8++) {
            app.layout.MeasuredChild placeable = (app.layout.MeasuredChild) list.get(i8);
            mainAxisSize += this.reverseLayout ? placeable.height : placeable.width;
            i7 = Math.max(i7, !this.reverseLayout ? placeable.height : placeable.width);
        }
        this.mainAxisSize = mainAxisSize;
        // mainAxisSize is stored before spacing is added. maxOffset is that size plus spacing,
        // floored at 0, so size 70 with spacing -80 gives 0.
        mainAxisSize = mainAxisSize + this.spacing;
        if (mainAxisSize >= 0) {
           i5 = mainAxisSize;
        }
        this.maxOffset = i5;
        this.maxCrossSize = i7;
    }

    /**
     * Places children one after another from mainAxisOffset. With reverseLayout, the horizontal
     * rule aligns each width within mainAxisLayoutSize and the running offset is the second
     * coordinate. Otherwise the running offset is the first coordinate and the vertical rule
     * aligns each height within crossAxisLayoutSize. A missing required rule throws
     * IllegalArgumentException. Example with reverseLayout: heights 30 and 40 from offset 100 give
     * second coordinates 100 and 130.
     */
    public final PositionedItem position(int mainAxisOffset, int mainAxisLayoutSize, int crossAxisLayoutSize) {
        long offset;
        long j = 0;
        ArrayList arrayList2 = new ArrayList();
        boolean z = this.reverseLayout;
        // Takes crossAxisLayoutSize when reverseLayout is true, else mainAxisLayoutSize. It goes
        // to PositionedItem both as-is and with trailingPadding added.
        int crossAxisOffset = z ? crossAxisLayoutSize : mainAxisLayoutSize;
        boolean z2 = this.reverseLayout;
        int mainAxisOffset2 = mainAxisOffset;
        int size = this.items.size();
        for (int i = 0; i < size; i++) {
            app.layout.MeasuredChild placeable = (app.layout.MeasuredChild) this.items.get(i);
            if (z) {
                androidx.compose.ui.Alignment.Horizontal horizontalRule = this.mainArrangement;
                if (horizontalRule != null) {
                    offset = kotlinx.coroutines.c0_2.p(((alignment.HorizontalAligner) horizontalRule).align(placeable.width, mainAxisLayoutSize, this.constraints), mainAxisOffset2);
                } else {
                    throw new IllegalArgumentException("Required value was null.");
                }
            } else {
                androidx.compose.ui.Alignment.Vertical verticalRule = this.crossArrangement;
                if (verticalRule != null) {
                    offset = kotlinx.coroutines.c0_2.p(mainAxisOffset2, verticalRule.align(placeable.height, crossAxisLayoutSize));
                } else {
                    throw new IllegalArgumentException("Required value was null.");
                }
            }
            if (!z2) {
                j = placeable.width;
            } else {
                j = placeable.height;
            }
            mainAxisOffset2 += (int) j;
            arrayList2.add(new ChildPlacement(offset, placeable));
        }
        return new PositionedItem(mainAxisOffset, this.index, this.key, this.mainAxisSize, -this.leadingPadding, crossAxisOffset + this.trailingPadding, this.reverseLayout, arrayList2, this.state, this.bounds, this.isReversed, crossAxisOffset);
    }
}
