// Stand-in for the reporting SDK's surveys preferences holder (app.work2.PreferencesHolder; the surveys code
// also reaches it as app.work2.EventScheduler.getEditorHolder()): the SDK's "instabug_survey" shared
// preferences and their editor, made once from the SDK's application context (null before the SDK has one).
package app.work2;

import android.content.Context;
import android.content.SharedPreferences;

import core.AppContext;

public final class PreferencesHolder {
    private static PreferencesHolder instance;

    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    private PreferencesHolder(SharedPreferences preferences) {
        this.preferences = preferences;
        this.editor = preferences.edit();
    }

    public static synchronized PreferencesHolder getInstance() {
        if (instance == null) {
            Context context = AppContext.getContext();
            if (context == null) {
                return null;
            }
            instance = new PreferencesHolder(context.getSharedPreferences("instabug_survey", Context.MODE_PRIVATE));
        }
        return instance;
    }
}
