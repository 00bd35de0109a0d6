// The app's own members of yd.c_2.
package yd;

public class c_2PartApp extends c_2PartWidgets {

    // ---- parameterless app composables (DiaryListItems kinds 5-17, ComponentRenderLambda 3-11) ----
    // No caller tells what they show: each is an empty slot, a spacer with no size of its own (as k_2.q).

    public static void i(androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.LayoutsKt.Spacer(androidx.compose.ui.Modifier.Companion);
    }

    public static void j(androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.LayoutsKt.Spacer(androidx.compose.ui.Modifier.Companion);
    }
}
