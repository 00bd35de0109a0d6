// Link of com.bumptech.glide.d_2 (Ui members). Stand-in: see d_2.java.
// a: RectangleShape (Compose ui graphics), the shape of plain backgrounds; m(x, y): Velocity(x, y)
// (Compose ui unit), the two floats packed in a long.
package com.bumptech.glide;

public class d_2PartUi {
    public static final androidx.compose.ui.graphics.Shape a = androidx.compose.ui.graphics.ShapeKt.getRectangleShape();

    public static long m(float x, float y) {
        return androidx.compose.ui.unit.VelocityKt.Velocity(x, y);
    }
}
