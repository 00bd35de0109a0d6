// The app's own members of app.crash.ComposeHelper.
package app.crash;

public class ComposeHelperPartApp extends ComposeHelperPartAndroidx {
    /** The report level the login screen sets for the session that follows. */
    public static int reportLevel;

    public static void setReportLevel(int level) {
        reportLevel = level;
    }

    /** The drawer's preferences screen (route dairy_settings, AppBarContentLambda kind 0). */
    public static void crashScreen(g0.g5_2 scaffoldState, app.widget.ContextWidget navController, app.sync4.MainViewModel viewModel) {
        app.auth.DrawerScreens.preferencesScreen(scaffoldState, navController, viewModel);
    }

    /** The My Farm tab (TabScreenContent screen 2): the menu of the farm's documents, paddocks, actions, dockets and products. */
    public static void showMyFarm(i4.z_2 navController, app.sync4.MainViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        app.myfarm.MyFarmScreenKt.MyFarmMenu(navController);
    }

    /** The animal dropdown (menu mode 1) picked the row at index: kept as the last picked index. */
    public static void recordIndex(int index) {
        com.bumptech.glide.e_2.f0(index);
    }

    /** The pager's position dots (login.presentation.ButtonWrapperContent); the composer and change flags are the compiled call's. */
    public static void indicatorDot(int index, int count, long activeColor, long inactiveColor, androidx.compose.runtime.Composer composer, int changed) {
        IndicatorDots.indicatorDots(index, count, activeColor, inactiveColor);
    }
}
