// Stand-in for the item info of the lazy list's item placement animator (Compose foundation,
// LazyListItemPlacementAnimator) under the made-up name app.core.EffluentApplicationType that
// app.core.LazyListMeasureState gives it (an app-like name, but its uses are the animator's): one placement info per
// child of the item (app.core.PlaceableInfo) and the packed offset those are relative to.
package app.core;

import java.util.ArrayList;

public final class EffluentApplicationType {
    public final ArrayList placeables = new ArrayList();
    public long offset;
}
