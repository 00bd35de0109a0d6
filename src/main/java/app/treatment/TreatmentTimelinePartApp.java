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
     * The OSAM disease step (route OSAMDiseaseSelectionUI, diagnostics.flow.ScreenContentLambda
     * kind 1); the composer and flags are the compiled call's.
     */
    public static void showNavHostScreen(app.widget.ContextWidget navController, diagnostics.flow.OsamViewModel osamViewModel,
                                         androidx.compose.runtime.Composer composer, int changed) {
        com.application.dairy.diary.osam.presentation.OsamScreens.OSAMDiseaseSelectionUI(navController, osamViewModel);
    }


    // The APM's service locator as app.provider.AppLaunchRecorder and
    // SingletonProvider reach it (the SDK database is app.apmdb.ApmDbHandle, the same service the rest
    // of the SDK opens).

    /** The app launch state all app launch recorders share (made by the first, under this class's lock). */
    public static app.provider.LaunchState fileIndex;
    private static app.work2.AppLaunchStore appLaunchStore;
    private static app.provider.SettingsStore apmSettings;
    private static android.content.Context appLaunchStoreContext;
    private static android.content.Context apmSettingsContext;

    /** The SDK database, or none while the SDK has no context. */
    public static app.apmdb.ApmDbHandle getDatabaseManager() {
        return app.core2.Instabug.getContext() == null ? null : app.apmdb.ApmDbHandle.getInstance();
    }

    /** The APM's preferences ("instabug_apm"), or none while the SDK has no context. */
    private static prefs.ApmStore apmPreferences() {
        android.content.Context context = app.core2.Instabug.getContext();
        return context == null ? null : prefs.ApmStore.open(context, "instabug_apm");
    }

    /** The APM's settings, made once the SDK has a context (again for another one). */
    public static synchronized app.provider.SettingsStore getSettingsStore() {
        if (apmSettingsContext != app.core2.Instabug.getContext()) {
            apmSettingsContext = app.core2.Instabug.getContext();
            apmSettings = apmSettingsContext == null ? null : new app.provider.SettingsStore(apmPreferences());
        }
        return apmSettings;
    }

    /** The app launches' store: the launches' table in the SDK database, the sessions' counts and the limits (made again for another SDK context). */
    public static synchronized app.work2.AppLaunchStore getDataStore() {
        if (appLaunchStore == null || appLaunchStoreContext != app.core2.Instabug.getContext()) {
            appLaunchStoreContext = app.core2.Instabug.getContext();
            app.apmdb.ApmDbHandle handle = getDatabaseManager();
            database.DatabaseWrapper launches = new database.DatabaseWrapper(handle == null ? null : handle.getWritableDatabase());
            launches.dbManager = handle;
            launches.logger = new apmlog.AppLogger() {
            };
            appLaunchStore = new app.work2.AppLaunchStore(launches, new metadata.SessionMetaStore(),
                    new app.prefs2.LaunchPolicyHolder(apmPreferences()));
        }
        return appLaunchStore;
    }
}
