@file:JvmMultifileClass
@file:JvmName("DairyUtils")

package app.dairy.util

// The reporting SDK's functions of the DairyUtils facade (moved out of DairyUtils.kt; callers say
// DairyUtils.x as before).

fun isTalkBackEnabled(): Boolean {
    val context: android.content.Context = app.core.ApplicationHolder.context ?: return false
    // Each missing piece (context, manager, or any spoken-feedback service) means false rather
    // than an error.
    val accessibilityManager = context.getSystemService(android.content.Context.ACCESSIBILITY_SERVICE) as android.view.accessibility.AccessibilityManager? ?: return false
    val serviceList = accessibilityManager.getEnabledAccessibilityServiceList(android.accessibilityservice.AccessibilityServiceInfo.FEEDBACK_SPOKEN)
    if (serviceList == null || serviceList.isEmpty()) {
        return false
    }

    for (i in serviceList.indices) {
        // Services are matched by a substring of their id, so any enabled spoken-feedback service
        // whose id contains this name counts.
        if (serviceList[i].id.contains("TalkBackService")) {
            return true
        }
    }

    return false
}
