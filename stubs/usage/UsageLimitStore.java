// Stand-in for the reporting SDK's bug reporting usage limit (usage.UsageLimitStore): whether the
// app's plan has used up its bug reports (a flag the server's answers set in the bug reporting
// preferences), read once and kept.
package usage;

import android.content.Context;

import app.core2.Instabug;
import prefs.ApmStore;

public final class UsageLimitStore {
    public static final UsageLimitStore INSTANCE = new UsageLimitStore();
    public static volatile boolean loaded;
    public static volatile boolean usageExceeded;

    private UsageLimitStore() {
    }

    /** The bug reporting preferences, or null before the SDK has its application. */
    public static ApmStore getPreferences() {
        Context context = Instabug.getContext();
        return context == null ? null : ApmStore.open(context, "instabug_bug_reporting");
    }
}
