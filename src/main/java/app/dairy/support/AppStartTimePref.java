/*
 * Reads a string preference through PreferencesProvider, keyed by RecordStrings.appendBoth over
 * the given prefix and the suffix "_AppStartTime", and falls back to the caller's default when
 * nothing is stored.
 */
package app.dairy.support;

import android.content.Context;

import prefs.PreferencesProvider;
import kotlin.jvm.internal.Intrinsics;
import app.parsing.RecordStrings;

public final class AppStartTimePref extends PreferencesProvider {
    public final String keyPrefix;

    public AppStartTimePref(String keyPrefix) {
        this.keyPrefix = keyPrefix;
    }

    @Override
    public final String getPreferenceKey() {
        StringBuilder sb = new StringBuilder();
        // A fresh StringBuilder is made on every call, so repeated calls never carry text over
        // from an earlier key.
        return RecordStrings.appendBoth(sb, this.keyPrefix, "_AppStartTime");
    }

    @Override
    public final String getStoredValue(Context context, String defaultValue) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        return PreferencesProvider.getString(context, getPreferenceKey(), defaultValue);
    }
}
