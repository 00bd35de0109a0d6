// The app's own members of app.helpers.AppHelpers.
package app.helpers;

import android.app.Activity;
import android.content.Intent;

import com.salesforce.androidsdk.app.SalesforceSDKManager;

public class AppHelpersPartApp extends AppHelpersPartReporting {

    /**
     * Opens the SDK's login page and closes the activity; with initLogin the login page starts a
     * fresh task (after sign-in the SDK then opens the launcher).
     */
    public static void showLoginScreen(Activity activity, boolean initLogin) {
        Intent login = new Intent(activity, SalesforceSDKManager.n().j);
        if (initLogin) {
            login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        activity.startActivity(login);
        activity.finish();
    }

    /** After a logout: starts the app again from its launcher (with farmId), finishing the activity when asked. */
    public static void clearSessionAndRestart(Activity activity, String farmId, boolean finishCurrent) {
        RestartWithFarmKt.restartWithFarm(activity, farmId, finishCurrent, false);
    }

    /** Signs the current user out; the SDK tells the activity when it is done and shows the login page. */
    public static void logoutSafely(Activity activity) {
        RestartWithFarmKt.restartWithFarm(activity, null, true, true);
    }

    /** The page shown when the MyCoop app is not installed (route mycoAppNotInstalled, AppBarContentLambda kind 4). */
    public static void MyCoopAppScreen(g0.g5_2 scaffoldState, app.widget.ContextWidget navController, app.sync4.MainViewModel viewModel) {
        app.auth.DrawerScreens.myCoopAppScreen(scaffoldState, navController, viewModel);
    }

    /** Keeps a text preference (the farm header keeps the last picked farm's id). */
    public static void putString(android.content.Context context, String key, String value) {
        prefs.PreferencesProvider.putString(context, key, value);
    }

    /**
     * A pick made in an option list on the main screen (SwitchableCallback's last kind; its other
     * kinds pop their own navigation controller): the main activity goes back one screen, as its
     * back press does (the NavHost's back callback pops the main graph).
     */
    public static void refresh(androidx.activity.ComponentActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
