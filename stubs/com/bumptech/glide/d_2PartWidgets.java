// Link of com.bumptech.glide.d_2 (Widgets members). Stand-in: see d_2.java.
// The widgets' members: Modifier.background of Compose foundation (BackgroundKt).
package com.bumptech.glide;

import androidx.compose.foundation.BackgroundElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public class d_2PartWidgets extends d_2PartReporting {

    /** Modifier.background(color, shape); color is the packed Color. */
    public static v0.l_2 s(Modifier modifier, long color, Shape shape) {
        return (v0.l_2) modifier.then(new BackgroundElement(color, shape));
    }

    /** Modifier.background(color) with the rectangle shape. */
    public static v0.l_2 t(Modifier modifier, long color) {
        return (v0.l_2) modifier.then(new BackgroundElement(color));
    }
}
