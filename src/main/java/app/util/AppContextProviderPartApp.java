// The app's own members of app.util.AppContextProvider.
package app.util;

import android.content.Context;

import com.application.dairy.diary.MainApplication;

import org.json.JSONObject;

import app.util2.TreatmentFormatter;

public class AppContextProviderPartApp extends AppContextProviderPartReporting {

    /** The application's context (set when the application starts). */
    public static Context getContext() {
        return MainApplication.appContext;
    }

    public static Context getAppContext() {
        return getContext();
    }

    public static Context appContext() {
        return getContext();
    }

    public static Context context() {
        return getContext();
    }

    /** The text of a field, "" when the object or the field is missing (see TreatmentFormatter). */
    public static String optStringOrEmpty(JSONObject json, String key) {
        return TreatmentFormatter.optStringOrEmpty(json, key);
    }

    /**
     * The refresh found the device online (checkConnectivityAndRefresh, after its syncs, which sent
     * the local changes up); this only notes the moment.
     */
    public static void onNetworkAvailable() {
        android.util.Log.d("AppContextProvider", "network available");
    }

    /** The paddock note editor of route ELRINEX_ADD_NOTE (navgraph.ElrinexScreenLambda kind 10). */
    public static void ElrinexHistoryScreen(int changed, androidx.compose.runtime.Composer composer, i4.z_2 screen,
            app.sync4.DiaryViewModel viewModel, com.application.dairy.diary.elrinex.model.ElrinexHistoryModel model) {
        app.elrinex.ElrinexDetails.paddockNoteScreen(screen, viewModel, model);
    }

    /** The non-RVM mob step (route nav_select_mob); the composer and flags are the compiled call's. */
    public static void showScreen(i4.z_2 navController, app.sync4.DiaryViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        com.application.dairy.diary.entry.presentation.NonRvmScreens.NonRvmSelectMob(navController, viewModel);
    }

    /**
     * Called before the preferences are read (PreferencesProvider reads them through the application
     * context): the process's context initializer, which MainApplication.onCreate installs, must be
     * there; from here on it is the one of the process (AppInitializer.initialized: MainApplication
     * refuses to install another once it is set).
     */
    public static void ensureInitialized() {
        if (!(initializer.AppInitializer.initializerRef.get() instanceof startup.ContextInitializer)) {
            throw new IllegalStateException("The application has not started: no context to read the preferences with");
        }
        initializer.AppInitializer.initialized.set(true);
    }
}
