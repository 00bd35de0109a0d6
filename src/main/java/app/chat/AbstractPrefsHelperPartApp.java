// The app's own members of app.chat.AbstractPrefsHelper.
package app.chat;

public class AbstractPrefsHelperPartApp extends AbstractPrefsHelperPartWidgets {
    /**
     * A farm's notification settings (route dairy_notification/{farm_Id}/, ElrinexScreenLambda
     * kind 13). The flags and composer are the compiled call's.
     */
    public static void FarmSettingsScreen(int changed, androidx.compose.runtime.Composer composer, i4.z_2 navController,
                                          app.sync4.DiaryViewModel viewModel, String farmId) {
        app.auth.FarmScreens.notificationSettingsScreen(navController, (app.sync4.MainViewModel) viewModel, farmId);
    }
}
