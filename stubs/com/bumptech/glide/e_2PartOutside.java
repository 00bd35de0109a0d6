// Link of com.bumptech.glide.e_2 (Outside members). Stand-in: see e_2.java.
// j(navController, graph, modifier, composer, changed, defaults) is Navigation Compose's NavHost with a
// built graph (compiled form); defaults bit 4 leaves the modifier at its default.
package com.bumptech.glide;

import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraph;
import androidx.navigation.compose.NavHostKt;

public class e_2PartOutside extends e_2PartApp {
    public static void j(i4.z_2 navController, NavGraph graph, Modifier modifier, k0.i_2 composer, int changed,
            int defaults) {
        NavHostKt.NavHost(navController, graph,
                (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier);
    }
}
