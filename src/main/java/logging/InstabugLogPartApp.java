// The app's own members of logging.InstabugLog.
package logging;

public class InstabugLogPartApp {
    /** The drawer's about screen (route dairy_aboutthisapp, AppBarContentLambda kind 2). */
    public static void showScreen(g0.g5_2 scaffoldState, app.widget.ContextWidget navController, app.sync4.MainViewModel viewModel) {
        app.auth.DrawerScreens.aboutScreen(scaffoldState, navController, viewModel);
    }

    /**
     * The treatment log (ComposeContentWrapper kind 2): the change flags, defaults mask and composer
     * are the compiled call's; the screen is app.treatment.ui.TreatmentLog.
     */
    public static void renderLog(int changed, int defaults, androidx.compose.runtime.Composer composer,
            app.widget.ContextWidget navController, app.sync4.MainViewModel viewModel, boolean enabled) {
        app.treatment.ui.TreatmentLogKt.TreatmentLog(navController, viewModel, enabled);
    }
}
