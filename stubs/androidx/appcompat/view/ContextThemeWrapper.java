// Stand-in for appcompat's androidx.appcompat.view.ContextThemeWrapper: a context that answers with the given
// theme (the platform's ContextThemeWrapper).
package androidx.appcompat.view;

import android.content.Context;
import android.content.res.Resources;

public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
    public ContextThemeWrapper(Context base, Resources.Theme theme) {
        super(base, theme);
    }
}
