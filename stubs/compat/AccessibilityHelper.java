// Stand-in for the reporting SDK's accessibility helper (compat.AccessibilityHelper): the views
// whose accessibility the SDK changed.
package compat;

import java.util.WeakHashMap;

public final class AccessibilityHelper {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private AccessibilityHelper() {
    }
}
