package start

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's start command (README): Robolectric creates MainApplication from the manifest as
 * Android does, launches the launcher activity, and this prints what the screen shows.
 * Run with `mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("== started ${app.javaClass.name} (package ${app.packageName})")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        if (launch == null) {
            println("== the launcher activity (login.activity.EULAActivity) is still held out of the build;")
            println("   the application started and ran onCreate.")
            return
        }
        val name = launch.component!!.className
        @Suppress("UNCHECKED_CAST")
        val type = try {
            Class.forName(name) as Class<Activity>
        } catch (e: ClassNotFoundException) {
            println("== the launcher activity ($name) is still held out of the build;")
            println("   the application started and ran onCreate.")
            return
        }
        var activity: Activity = Robolectric.buildActivity(type, launch).setup().get()
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        show(activity)
        // The launcher hands on to sign-in (nobody signed in) or to the main screen: show that one too.
        val next = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity ?: return
        @Suppress("UNCHECKED_CAST")
        val nextType = Class.forName(next.component!!.className) as Class<Activity>
        activity = Robolectric.buildActivity(nextType, next).setup().get()
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        show(activity)
    }

    private fun show(activity: Activity) {
        println("== ${activity.javaClass.name} shows:")
        val screen = androidx.compose.runtime.standin.ShownScreen.of(activity)
        if (screen != null && screen.texts().isNotEmpty()) println(screen.dump()) else printViews(activity.window.decorView, "  ")
    }

    private fun printViews(view: View, indent: String) {
        if (view is TextView && view.text.isNotEmpty()) println(indent + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printViews(view.getChildAt(i), indent)
    }
}
