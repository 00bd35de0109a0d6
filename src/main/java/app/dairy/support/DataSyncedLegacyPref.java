/*
 * Reads a string preference through PreferencesProvider, keyed from the given prefix and the
 * suffix "_isdatesynced", and returns the caller's default when it is absent.
 */
package app.dairy.support;

import android.content.Context;

import prefs.PreferencesProvider;
import kotlin.jvm.internal.Intrinsics;
import app.parsing.RecordStrings;

public final class DataSyncedLegacyPref extends PreferencesProvider {
    public final String keyPrefix;

    public DataSyncedLegacyPref(String keyPrefix) {
        this.keyPrefix = keyPrefix;
    }

    @Override
    public final String getPreferenceKey() {
        StringBuilder sb = new StringBuilder();
        // This suffix differs from DataSyncedPref's "_isDataSynced" in both wording and letter
        // case, and it is read as a string, not a boolean, so the two classes use different keys.
        return RecordStrings.appendBoth(sb, this.keyPrefix, "_isdatesynced");
    }

    @Override
    public final String getStoredValue(Context context, String defaultValue) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        return PreferencesProvider.getString(context, getPreferenceKey(), defaultValue);
    }
}
