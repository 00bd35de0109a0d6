// Stand-in for androidx.core.splashscreen.SplashScreen (AndroidX core-splashscreen): installing it on an activity
// switches the activity from its launch (splash) theme to the theme named by postSplashScreenTheme, as the
// library does; there is no splash animation to show here.
package androidx.core.splashscreen

import android.app.Activity
import android.util.TypedValue

class SplashScreen private constructor(private val activity: Activity) {
    companion object {
        fun Activity.installSplashScreen(): SplashScreen {
            val splashScreen = SplashScreen(this)
            splashScreen.install()
            return splashScreen
        }
    }

    private fun install() {
        val postSplashTheme = activity.resources.getIdentifier("postSplashScreenTheme", "attr", activity.packageName)
        if (postSplashTheme == 0) return
        val value = TypedValue()
        if (activity.theme.resolveAttribute(postSplashTheme, value, true) && value.resourceId != 0) {
            activity.setTheme(value.resourceId)
        }
    }
}
