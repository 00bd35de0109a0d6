// The app's own members of com.bumptech.glide.d_2.
package com.bumptech.glide;

public class d_2PartApp extends d_2PartUi {

    // ---- parameterless app composables (DiaryListItems kinds 5-17, ComponentRenderLambda 3-11) ----
    // No caller tells what they show: each is an empty slot, a spacer with no size of its own (as k_2.q).

    public static void d(androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.LayoutsKt.Spacer(androidx.compose.ui.Modifier.Companion);
    }

    public static void e(androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.LayoutsKt.Spacer(androidx.compose.ui.Modifier.Companion);
    }

    public static void f(androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.LayoutsKt.Spacer(androidx.compose.ui.Modifier.Companion);
    }

    public static void g(androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.LayoutsKt.Spacer(androidx.compose.ui.Modifier.Companion);
    }
}
