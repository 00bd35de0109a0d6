// Stand-in for appcompat's androidx.appcompat.view.ContextThemeWrapper under the made-up name
// k.ThemedContextWrapper: a context that answers with the given theme (the platform's ContextThemeWrapper).
package k;

import android.content.Context;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;

public class ThemedContextWrapper extends ContextThemeWrapper {
    public ThemedContextWrapper(Context base, Resources.Theme theme) {
        super(base, theme);
    }
}
