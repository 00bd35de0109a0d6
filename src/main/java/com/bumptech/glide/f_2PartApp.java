// The app's own members of com.bumptech.glide.f_2.
package com.bumptech.glide;

public class f_2PartApp extends f_2PartUi {
    /** The land application of the report (ElrinexScreenLambda kind 22, route reports_laagrichemical). */
    public static void k(int changed, androidx.compose.runtime.Composer composer, i4.z_2 navController, app.sync4.DiaryViewModel viewModel, String externalGuid) {
        com.application.dairy.diary.landapplication.presentation.LandApplicationReportKt.LandApplicationReport(viewModel, externalGuid);
    }

    // ---- parameterless app composables (DiaryListItems kinds 5-17, ComponentRenderLambda 3-11) ----
    // No caller tells what they show: each is an empty slot, a spacer with no size of its own (as k_2.q).

    public static void t(androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.LayoutsKt.Spacer(androidx.compose.ui.Modifier.Companion);
    }

    public static void u(androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.LayoutsKt.Spacer(androidx.compose.ui.Modifier.Companion);
    }

    public static void v(androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.LayoutsKt.Spacer(androidx.compose.ui.Modifier.Companion);
    }

    // ---- herd part ----

    /** The sick record's detail (OSAM route AddOSAM, diagnostics.flow.ScreenContentLambda kind 3); the composer and flags are the compiled call's. */
    public static void a(app.widget.ContextWidget navController, diagnostics.flow.OsamViewModel osamViewModel,
                         androidx.compose.runtime.Composer composer, int changed) {
        com.application.dairy.diary.osam.presentation.OsamScreens.OSAMComposable(navController, osamViewModel);
    }

    // ---- a treatment's dose row (dornera.presentation.ScreenContentLambda2 and 3) ----

    /** The dose row of the record at its position in the list; the composer and flags are the compiled call's. */
    public static void c(com.application.dairy.diary.login.presentation.DiseaseRecord record, int position,
                         androidx.compose.runtime.Composer composer, int changed) {
        com.application.dairy.diary.dornera.presentation.DoseRecordRowKt.DoseRecordRow(record);
    }

    /** The same row in the selected dose's list. */
    public static void w(com.application.dairy.diary.login.presentation.DiseaseRecord record, int position,
                         androidx.compose.runtime.Composer composer, int changed) {
        com.application.dairy.diary.dornera.presentation.DoseRecordRowKt.DoseRecordRow(record);
    }

    /** The same row as a source-form call (no composer; the two flags are the compiled call's). */
    public static void y(com.application.dairy.diary.login.presentation.DiseaseRecord record, int flags, int flags1) {
        com.application.dairy.diary.dornera.presentation.DoseRecordRowKt.DoseRecordRow(record);
    }
}
