// Stand-in for the reporting SDK's accessibility helper (accessibility.AccessibilityUtils): whether a
// screen reader (TalkBack: accessibility with touch exploration) is on.
package accessibility;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityUtils {
    private AccessibilityUtils() {
    }

    public static boolean isTalkBackEnabled() {
        Context context = app.core2.InstabugContext.application;
        if (context == null) {
            return false;
        }
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }
}
