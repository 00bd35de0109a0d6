// The app's own members of com.bumptech.glide.f_2.
package com.bumptech.glide;

public class f_2PartApp extends f_2PartUi {
    /** The land application of the report (ElrinexScreenLambda kind 22, route reports_laagrichemical). */
    public static void k(int changed, androidx.compose.runtime.Composer composer, i4.z_2 navController, app.sync4.DiaryViewModel viewModel, String externalGuid) {
        com.application.dairy.diary.landapplication.presentation.LandApplicationReportKt.LandApplicationReport(viewModel, externalGuid);
    }
}
