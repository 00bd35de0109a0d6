// Stand-in for com.bumptech.glide.NodeHelpers, a name the code gives androidx.compose.runtime's
// Updater.set and invalidApplier (Compose runtime).
package com.bumptech.glide;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void update(Composer composer, Object value, Function2 setter) {
        e_2.e0(composer, value, setter);
    }

    public static void invalidApplier() {
        e_2.P();
    }
}
