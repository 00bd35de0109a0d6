// The app's own members of app.util.AppContextProvider.
package app.util;

import android.content.Context;

import com.application.dairy.diary.MainApplication;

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
}
