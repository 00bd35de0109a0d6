// Stand-in for androidx.compose.ui.layout.Placeable (Compose ui) under the made-up name app.layout.MeasuredChild
// that the lazy list's measured item (app.core.MeasuredListItem) gives the children it lays out one after another:
// a measured child whose width and height the code reads as fields. It keeps the placeable it was measured as.
package app.layout;

import androidx.compose.ui.layout.Placeable;

public final class MeasuredChild {
    public final Placeable placeable;
    public final int width;
    public final int height;

    public MeasuredChild(Placeable placeable) {
        this.placeable = placeable;
        this.width = placeable.getWidth();
        this.height = placeable.getHeight();
    }
}
