// Stand-in for the reporting SDK's fatal hang settings (settings.FatalHangsConfigurationsImpl): whether
// the main thread is watched for fatal hangs, and the sensitivity (how long, in milliseconds, the main
// thread may stay unresponsive before it is a fatal hang; 2000 unless the SDK's preferences hold
// another). Kotlin delegated properties over the SDK's preferences, read as
// sensitivity.getValue(configurations, $$delegatedProperties[1]).
package settings;

import android.content.SharedPreferences;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class FatalHangsConfigurationsImpl {
    public static final KProperty[] $$delegatedProperties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(FatalHangsConfigurationsImpl.class, "enabled", "getEnabled()Z", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(FatalHangsConfigurationsImpl.class, "sensitivity", "getSensitivity()J", 0))
    };

    public final ReadWriteProperty<Object, Boolean> enabled = new Preference<>("fatal_hangs_enabled", Boolean.TRUE);
    public final ReadWriteProperty<Object, Long> sensitivity = new Preference<>("fatal_hangs_sensitivity", 2000L);

    /** A value kept in the SDK's preferences under its key (the default while none is kept). */
    private static final class Preference<T> implements ReadWriteProperty<Object, T> {
        private final String key;
        private final T defaultValue;

        Preference(String key, T defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T getValue(Object thisRef, KProperty<?> property) {
            SharedPreferences preferences = prefs.SettingsManager.preferences();
            if (preferences == null || !preferences.contains(key)) {
                return defaultValue;
            }
            return (T) (defaultValue instanceof Long ? (Object) preferences.getLong(key, (Long) defaultValue) : (Object) preferences.getBoolean(key, (Boolean) defaultValue));
        }

        @Override
        public void setValue(Object thisRef, KProperty<?> property, T value) {
            SharedPreferences preferences = prefs.SettingsManager.preferences();
            if (preferences == null) {
                return;
            }
            if (value instanceof Long) {
                preferences.edit().putLong(key, (Long) value).apply();
            } else {
                preferences.edit().putBoolean(key, (Boolean) value).apply();
            }
        }
    }
}
