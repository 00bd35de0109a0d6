/*
 * Reads a boolean preference through PreferencesProvider, keyed from the given prefix and
 * "_isDataSynced", and returns the caller's default when nothing is stored.
 */
package app.dairy.support;

import android.content.Context;

import prefs.PreferencesProvider;
import kotlin.jvm.internal.Intrinsics;
import app.parsing.RecordStrings;

public final class DataSyncedPref extends PreferencesProvider {
    public final String keyPrefix;

    public DataSyncedPref(String keyPrefix) {
        this.keyPrefix = keyPrefix;
    }

    @Override
    public final String getPreferenceKey() {
        StringBuilder sb = new StringBuilder();
        return RecordStrings.appendBoth(sb, this.keyPrefix, "_isDataSynced");
    }

    /**
     * Only context is null-checked, because a primitive boolean default can't be null.
     */
    public final boolean getDataSynced(Context context, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(context, "context");
        return PreferencesProvider.getBoolean(context, getPreferenceKey(), defaultValue);
    }
}
