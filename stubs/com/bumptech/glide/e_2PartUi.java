// Link of com.bumptech.glide.e_2 (Ui members). Stand-in: see e_2.java.
// S(start, stop, fraction) is lerp of floats; g0(value, radius) shrinks a CornerRadius by value
// (never below zero), as the border code insets its corners.
package com.bumptech.glide;

import androidx.compose.ui.geometry.CornerRadius;
import androidx.compose.ui.geometry.CornerRadiusKt;

public class e_2PartUi {
    public static float S(float start, float stop, float fraction) {
        return (1 - fraction) * start + fraction * stop;
    }

    public static CornerRadius g0(float value, CornerRadius radius) {
        return (CornerRadius) CornerRadiusKt.shrinkCornerRadius(value, radius);
    }
}
