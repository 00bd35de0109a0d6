// The app's own members of logging.InstabugLog.
package logging;

public class InstabugLogPartApp {
    /** The drawer's about screen (route dairy_aboutthisapp, AppBarContentLambda kind 2). */
    public static void showScreen(g0.g5_2 scaffoldState, app.widget.ContextWidget navController, app.sync4.MainViewModel viewModel) {
        app.auth.DrawerScreens.aboutScreen(scaffoldState, navController, viewModel);
    }
}
