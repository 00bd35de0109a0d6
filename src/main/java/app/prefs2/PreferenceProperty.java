/*
 * Binds one key of a preferences store to a delegated property. Writes go through the inherited
 * putValue, and removal deletes the key with an asynchronous apply. The constructor rejects a null
 * store, but only after passing it to the base class.
 */
package app.prefs2;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import settings.DiagnosticsStore;

public final class PreferenceProperty extends DiagnosticsStore {
    public PreferenceProperty(SharedPreferences sharedPreferences, String key, Object defaultValue) {
        super(sharedPreferences, key, defaultValue);
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
    }

    @Override
    public final void remove() {
        // Each step is null-checked, so a missing store or editor makes removal a silent no-op.
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                SharedPreferences.Editor remove = editor.remove(this.key);
                if (remove != null) {
                    remove.apply();
                }
            }
        }
    }

    @Override
    public final void setValue(KProperty propertyHandle, Object value) {
        Intrinsics.checkNotNullParameter(propertyHandle, "property");
        putValue(value);
    }
}
