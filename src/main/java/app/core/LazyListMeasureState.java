/*
 * Holds per-item placement state for a lazy list along one axis and launches placement animations
 * on the given coroutine scope. layoutItem creates an entry whose child offsets keep their spacing
 * but start at a new main-axis position. adjustItems later reconciles such an entry with a freshly
 * positioned item: it trims or adds child entries, and starts an animation for each child whose
 * target moved and that has a spec. PlaceableComparator reads item order from itemsByKey.
 */
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class LazyListMeasureState {
    public int nextKey;
    public final kotlinx.coroutines.b0_2 scope;
    public final LinkedHashMap keyIndexMap;
    /**
     * Starts as an empty map and can be replaced; PlaceableComparator looks item keys up here at
     * compare time.
     */
    public Map itemsByKey;
    public final LinkedHashSet visibleKeys;
    public final ArrayList pending;
    public final ArrayList removing;
    public final ArrayList added;
    public final ArrayList reusable;
    /**
     * Chooses which coordinate is the main axis in layoutItem and getMainAxisOffset.
     */
    public final boolean isVertical;

    public LazyListMeasureState(kotlinx.coroutines.b0_2 coroutineScope, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScope, "scope");
        this.scope = coroutineScope;
        this.isVertical = z;
        this.keyIndexMap = new LinkedHashMap();
        this.itemsByKey = collectionutil.EmptyMap.INSTANCE;
        this.visibleKeys = new LinkedHashSet();
        this.pending = new ArrayList();
        this.removing = new ArrayList();
        this.added = new ArrayList();
        this.reusable = new ArrayList();
    }

    /**
     * The start point is the first child's offset with its main-axis coordinate replaced by i, and
     * each child keeps its distance from the first child. Vertical example: children at (10,200)
     * and (10,260) with i = 50 give (10,50) and (10,110). Each size is the child's height or
     * width, as the item's own isVertical says.
     */
    public final EffluentApplicationType layoutItem(PositionedItem lazyListMeasuredItem, int i) {
        EffluentApplicationType mutableVector = new EffluentApplicationType();
        long firstOffset = lazyListMeasuredItem.getOffset(0);
        long targetOffset;
        if (this.isVertical) {
            targetOffset = kotlinx.coroutines.c0_2.p((int) (firstOffset >> 32), i);
        } else {
            targetOffset = kotlinx.coroutines.c0_2.p(i, ui.unit.OffsetMath.getY(firstOffset));
        }
        List placeables = lazyListMeasuredItem.placeables;
        int size = placeables.size();
        for (int i2 = 0; i2 < size; i2++) {
            long offset = lazyListMeasuredItem.getOffset(i2);
            long delta = kotlinx.coroutines.c0_2.p(((int) (offset >> 32)) - ((int) (firstOffset >> 32)), ui.unit.OffsetMath.getY(offset) - ui.unit.OffsetMath.getY(firstOffset));
            ArrayList arrayList = mutableVector.placeables;
            int b = ui.unit.OffsetMath.getY(targetOffset);
            long newOffset = kotlinx.coroutines.c0_2.p(((int) (targetOffset >> 32)) + ((int) (delta >> 32)), ui.unit.OffsetMath.getY(delta) + b);
            app.layout.MeasuredChild child = ((ChildPlacement) placeables.get(i2)).placeable;
            int i1 = lazyListMeasuredItem.isVertical ? child.height : child.width;
            arrayList.add(new PlaceableInfo(i1, newOffset));
        }
        return mutableVector;
    }

    /**
     * Returns the y part in a vertical list; otherwise returns the high 32 bits, which this code
     * reads as x.
     */
    public final int getMainAxisOffset(long j) {
        int offset;
        if (this.isVertical) {
            offset = ui.unit.OffsetMath.getY(j);
        } else {
            int origin = ui.unit.OffsetMath.ORIGIN;
            offset = (int) (j >> 32);
        }
        return offset;
    }

    /**
     * Child targets in the entry are relative to mutableVector.offset. Surplus trailing entries
     * are dropped, entries for new children are appended, and each entry's size is refreshed.
     * Example: with vector offset (0,100) and stored target (0,20), the current target is (0,120).
     * If the child now sits at (0,150), the target becomes (0,50) and, with a spec, an animation
     * starts. An unchanged target only gets its size updated.
     */
    public final void adjustItems(PositionedItem result, EffluentApplicationType mutableVector) {
        ArrayList arrayList;
        List list;
        while (true) {
            int size = mutableVector.placeables.size();
            list = result.placeables;
            int size2 = list.size();
            arrayList = mutableVector.placeables;
            if (size > size2) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "<this>");
                // The list holds more entries than the item has children here, so this never
                // throws.
                if (arrayList.isEmpty()) {
                    throw new NoSuchElementException("List is empty.");
                }
                arrayList.remove(com.bumptech.glide.f_2.h0(arrayList));
            } else {
                break;
            }
        }
        boolean vertical;
        while (true) {
            int k = arrayList.size();
            int size4 = list.size();
            vertical = result.isVertical;
            if (k >= size4) {
                break;
            }
            int size3 = arrayList.size();
            long j = result.getOffset(size3);
            long packedValue = mutableVector.offset;
            long j2 = kotlinx.coroutines.c0_2.p(((int) (j >> 32)) - ((int) (packedValue >> 32)), ui.unit.OffsetMath.getY(j) - ui.unit.OffsetMath.getY(packedValue));
            app.layout.MeasuredChild child = ((ChildPlacement) list.get(size3)).placeable;
            arrayList.add(new PlaceableInfo(vertical ? child.height : child.width, j2));
        }
        int i2 = arrayList.size();
        for (int i = 0; i < i2; i++) {
            PlaceableInfo placeableInfo = (PlaceableInfo) arrayList.get(i);
            long offset = placeableInfo.targetOffset;
            long packedValue2 = mutableVector.offset;
            int y = ui.unit.OffsetMath.getY(offset);
            long j3 = kotlinx.coroutines.c0_2.p(((int) (offset >> 32)) + ((int) (packedValue2 >> 32)), ui.unit.OffsetMath.getY(packedValue2) + y);
            long j4 = result.getOffset(i);
            app.layout.MeasuredChild child = ((ChildPlacement) list.get(i)).placeable;
            placeableInfo.mainAxisSize = vertical ? child.height : child.width;
            anim.MotionSpec spec = result.getAnimationSpec(i);
            if (!ui.unit.OffsetMath.isEqual(j3, j4)) {
                long packedValue3 = mutableVector.offset;
                placeableInfo.targetOffset = kotlinx.coroutines.c0_2.p(((int) (j4 >> 32)) - ((int) (packedValue3 >> 32)), ui.unit.OffsetMath.getY(j4) - ui.unit.OffsetMath.getY(packedValue3));
                // Without a spec, the target jumps with no animation. With one, inProgress is set
                // true before the PlacementAnimation is launched on scope.
                if (spec != null) {
                    placeableInfo.inProgress.setValue(Boolean.TRUE);
                    PlacementAnimation animation = new PlacementAnimation(placeableInfo, spec, null);
                    support.KotlinSupport.launch(this.scope, null, 0, animation, 3);
                }
            }
        }
    }
}
