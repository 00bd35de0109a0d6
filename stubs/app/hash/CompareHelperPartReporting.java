// Link of app.hash.CompareHelper (Reporting members). Stand-in: see CompareHelper.java.
// Reporting members: non-fatal and out-of-memory reports of the SDK's executors, whether
// accessibility is on, right-to-left layout, text targeting conditions, and a height that is a
// fraction of the screen.
package app.hash;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import app.conditions.PrimitiveTypeCondition;
import logging.InstabugLog;

public class CompareHelperPartReporting {
    public static void reportNonFatal(Throwable throwable) {
        InstabugLog.error("IBG-Core", "Error in an SDK task: " + throwable, throwable);
    }

    public static void reportOutOfMemory(OutOfMemoryError error) {
        InstabugLog.error("IBG-Core", "Out of memory in an SDK task", error);
    }

    public static boolean isAccessibilityEnabled(Context context) {
        AccessibilityManager manager = context == null ? null : (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled();
    }

    public static boolean isRtl(Context context) {
        return context != null && context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** The text operators of a targeting condition against the actual value; false for others. */
    public static boolean checkCondition(PrimitiveTypeCondition condition, String actual) {
        if (condition == null || condition.operator == null || condition.value == null || actual == null) {
            return false;
        }
        switch (condition.operator) {
            case "equal":
                return actual.equals(condition.value);
            case "not_equal":
                return !actual.equals(condition.value);
            case "contains":
                return actual.contains(condition.value);
            case "not_contains":
                return !actual.contains(condition.value);
            default:
                return false;
        }
    }

    /** The screen's height divided by the given part count. */
    public static int calculateHeight(Activity activity, int parts) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return metrics.heightPixels / Math.max(parts, 1);
    }
}
