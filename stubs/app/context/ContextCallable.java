// Stand-in for the reporting SDK's merged context tasks (app.context.ContextCallable, picked by kind).
// Kind 1: the locale the SDK shows its screens in (its own, or the context's).
package app.context;

import android.content.Context;

import java.util.Locale;

import app.job.Job;
import prefs.SettingsManager;

public final class ContextCallable implements Job {
    public final int kind;
    public final Context context;

    public ContextCallable(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object run() {
        switch (kind) {
            case 1: {
                Locale locale = SettingsManager.getLocale();
                if (locale != null) {
                    return locale;
                }
                return context == null ? Locale.getDefault() : context.getResources().getConfiguration().getLocales().get(0);
            }
            default:
                throw new IllegalStateException("ContextCallable kind " + kind + " is not written yet");
        }
    }
}
