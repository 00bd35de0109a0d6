// The app's own members of com.bumptech.glide.c_2.
package com.bumptech.glide;

/**
 * Each static method forwards straight to one app composable and ignores the composer, change
 * flags and defaults it is handed.
 */
public class c_2PartApp extends c_2PartUi {
    /** A photo evidence record (ElrinexScreenLambda kind 23, route dairy_photo_evidence). */
    public static void o(i4.z_2 navController, app.sync4.DiaryViewModel viewModel, String recordId, String recordCategory, String externalId,
                         String sfId, String paName, String invoiceDate, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // The view model is cast to MainViewModel here, so this route needs that subtype; the
        // other seven values pass through unchanged and in order.
        app.calnevex.PhotoEvidenceRecordKt.PhotoEvidenceRecord(navController, (app.sync4.MainViewModel) viewModel, recordId, recordCategory,
                externalId, sfId, paName, invoiceDate);
    }

    /** navgraph.ElrinexScreenLambda kind 17, route End_Use/{animalid}/. */
    public static void e(i4.z_2 navController, app.sync4.DiaryViewModel viewModel, String animalId,
                         androidx.compose.runtime.Composer composer, int changed) {
        // EndUseComposable takes the DiaryViewModel uncast, with the animal id read from the
        // route.
        com.application.dairy.diary.wholeherdtreatment.presentation.EnduseComposableKt.EndUseComposable(navController, viewModel, animalId);
    }
}
