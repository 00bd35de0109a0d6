// The app's own members of com.bumptech.glide.e_2.
package com.bumptech.glide;

public class e_2PartApp extends e_2PartUi {
    /** The page or tab the user last picked on a selection screen (the login resets it to 0). */
    public static int selectedIndex;

    public static void f0(int index) {
        selectedIndex = index;
    }

    // ---- parameterless app composables (DiaryListItems kinds 5-17, ComponentRenderLambda 3-11) ----
    // No caller tells what they show: each is an empty slot, a spacer with no size of its own (as k_2.q).

    public static void h(androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.LayoutsKt.Spacer(androidx.compose.ui.Modifier.Companion);
    }

    public static void i(androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.LayoutsKt.Spacer(androidx.compose.ui.Modifier.Companion);
    }

    // ---- navgraph.ElrinexScreenLambda kind 16, route Start_For_use/{animalid}/ ----

    public static void n(i4.z_2 navController, app.sync4.DiaryViewModel viewModel, String animalId,
                         androidx.compose.runtime.Composer composer, int changed) {
        com.application.dairy.diary.wholeherdtreatment.presentation.StartForuseComposableKt.StartForuseComposable(
                navController, (app.sync4.MainViewModel) viewModel, animalId);
    }
}
