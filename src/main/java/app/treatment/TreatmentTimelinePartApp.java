// The app's own members of app.treatment.TreatmentTimeline.
package app.treatment;

public class TreatmentTimelinePartApp {
    /**
     * The farm to set up the LIC/MINDA import or the notifications for (route
     * dairy_farm_selection/{LICORNOTIFICATION}/, ElrinexScreenLambda kind 11). The flags and
     * composer are the compiled call's.
     */
    public static void FarmSelectionScreen(int changed, androidx.compose.runtime.Composer composer, i4.z_2 navController,
                                           app.sync4.DiaryViewModel viewModel, String type) {
        app.auth.FarmScreens.farmSelectionScreen(navController, (app.sync4.MainViewModel) viewModel, type);
    }

    /**
     * herd part: the OSAM disease step (route OSAMDiseaseSelectionUI, diagnostics.flow.ScreenContentLambda
     * kind 1); the composer and flags are the compiled call's.
     */
    public static void showNavHostScreen(app.widget.ContextWidget navController, diagnostics.flow.OsamViewModel osamViewModel,
                                         androidx.compose.runtime.Composer composer, int changed) {
        com.application.dairy.diary.osam.presentation.OsamScreens.OSAMDiseaseSelectionUI(navController, osamViewModel);
    }
}
