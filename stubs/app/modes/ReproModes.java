// Stand-in for the reporting SDK's modes holder (app.modes.ReproModes): the objects the SDK makes once
// and shares; basicModeProvider gives the rating detection's activity executor; createModeEntry makes
// a mode's switch kept in the SDK's preferences under its key (the default while none is kept).
package app.modes;

import app.prefs3.SharedPrefsSource;
import app.rating.detection.ActivityExecutor;

public final class ReproModes {
    public static final kotlin.Lazy basicModeProvider = kotlin.LazyKt.lazy(ActivityExecutor::new);

    public static SharedPrefsSource createModeEntry(Object defaultValue, String key) {
        return new SharedPrefsSource(key, defaultValue);
    }

    private ReproModes() {
    }
}
