// Stand-in for the reporting SDK's preferences factory (storage.PrefsFactory): opens one of the
// SDK's preferences files; null without a context.
package storage;

import android.content.Context;

import prefs.ApmStore;

public final class PrefsFactory {
    private PrefsFactory() {
    }

    public static ApmStore openPreferences(Context context, String name) {
        return context == null ? null : ApmStore.open(context, name);
    }
}
