// Stand-in for one child of androidx.compose.foundation.lazy's positioned list item (Compose foundation) under the
// made-up name app.core.ChildPlacement that the lazy list's measured item gives it: a measured child and the packed
// offset (x in the high 32 bits, y in the low) where the item puts it.
package app.core;

import app.layout.MeasuredChild;

public final class ChildPlacement {
    public final long offset;
    public final MeasuredChild placeable;

    public ChildPlacement(long offset, MeasuredChild placeable) {
        this.offset = offset;
        this.placeable = placeable;
    }
}
