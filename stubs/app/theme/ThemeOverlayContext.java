// Stand-in for Material's theme overlay context (appcompat's ContextThemeWrapper made with a theme resource)
// under the made-up name app.theme.ThemeOverlayContext: the platform's ContextThemeWrapper, which keeps its theme id.
package app.theme;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class ThemeOverlayContext extends ContextThemeWrapper {
    private final int themeResId;

    public ThemeOverlayContext(int themeResId, Context base) {
        super(base, themeResId);
        this.themeResId = themeResId;
    }

    public int getThemeResId() {
        return themeResId;
    }
}
