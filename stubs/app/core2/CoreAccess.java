// Stand-in for the reporting SDK's core accessor (app.core2.CoreAccess): the SDK's application and
// its color theme.
package app.core2;

import android.content.Context;

public final class CoreAccess {
    private CoreAccess() {
    }

    public static Context getContext() {
        return Instabug.getContext();
    }

    public static ColorTheme getTheme() {
        return prefs.SettingsManager.getTheme();
    }
}
