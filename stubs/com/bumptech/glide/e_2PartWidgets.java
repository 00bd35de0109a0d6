// Link of com.bumptech.glide.e_2 (Widgets members). Stand-in: see e_2.java.
// The widgets' members: Modifier.border of Compose foundation (BorderKt).
package com.bumptech.glide;

import androidx.compose.foundation.BorderElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public class e_2PartWidgets extends e_2PartKotlin {

    /** Modifier.border(width dp, color, shape); color is the packed Color. */
    public static v0.l_2 z(Modifier modifier, float width, long color, Shape shape) {
        return (v0.l_2) modifier.then(new BorderElement(width, color, shape));
    }
}
