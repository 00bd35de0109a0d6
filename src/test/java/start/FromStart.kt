package start

import android.app.Activity
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.compose.runtime.standin.ShownScreen
import app.sync4.SyncTestSupport
import com.salesforce.androidsdk.accounts.UserAccountManager
import com.application.dairy.diary.login.activity.MainActivity
import orgstandin.Org
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSensor
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * The first steps every job's test takes, as a new user takes them:
 * the device (with an accelerometer) goes online, the org holds the farms the user may see, the launcher starts, the sign-in
 * form signs a new user in, the terms are accepted and the tutorial read, the first session's farm
 * list is answered, and the main screen opens for the picked farm.
 */
object FromStart {
    /** The farms the org lets the user see, as (Aspire id, name); the org's earlier farms and settings are cleared. */
    fun farms(vararg farms: Pair<String, String>) {
        for (type in listOf("Individual_Relationship__c", "User_Setting__c")) {
            Org.get().records(type).forEach { Org.get().delete(type, it.getString("Id")) }
        }
        for ((aspire, name) in farms) {
            SyncTestSupport.orgRecord(
                "Individual_Relationship__c", "Farm__c" to "SF-$aspire", "App_Farm_Name" to name,
                "Farm_Aspire_ID__c" to aspire, "Active__c" to "true",
            )
        }
    }

    /**
     * Starts the app from its launcher and goes through sign-in, terms, tutorial and the farm pick
     * (pick is the farm's name; with one farm the list may not show). Seed the org first; farms
     * defaults to one farm FARM-1 "Hill Farm" when the org has none.
     */
    fun open(pick: String? = null): Session {
        SyncTestSupport.online()
        newDevice()
        if (Org.get().records("Individual_Relationship__c").isEmpty()) farms("FARM-1" to "Hill Farm")
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcherController = Robolectric.buildActivity(activityClass(launch), launch).setup()
        val launcher = launcherController.get()
        idle()
        // nobody is signed in: the launcher hands on to the sign-in form
        val loginIntent = shadowOf(launcher).nextStartedActivity!!
        // as Android does: the next screen starts before the one it covers stops
        launcherController.pause()
        val loginController = Robolectric.buildActivity(activityClass(loginIntent), loginIntent).setup()
        launcherController.stop()
        val login = loginController.get()
        val username = "farmer-" + UUID.randomUUID() + "@example.com"
        val views = ArrayList<View>().also { collect(login.window.decorView, it) }
        val fields = views.filterIsInstance<EditText>()
        tap(fields[1])
        fields[1].setText(username)
        tap(fields[2])
        fields[2].setText("secret")
        tap(views.filterIsInstance<Button>().first { it.text == "Log In" })
        idle()
        loginController.pause()
        launcherController.restart().resume()
        loginController.stop()
        if (login.isFinishing) loginController.destroy()
        idle()
        // terms, then the tutorial's pages
        val eula = ShownScreen.of(launcher)!!
        press(eula, "Accept")
        while (eula.find("Got it") == null) press(eula, "Next")
        press(eula, "Got it")
        var main = mainFrom(launcher)
        launcherController.pause().stop().destroy()
        // the first session asks for the farm
        val farmName = pick ?: Org.get().records("Individual_Relationship__c").first().getString("App_Farm_Name")
        val picked = waitFor {
            answerPermissions(main.get())
            val vm = main.get().mainViewModel
            val restart = shadowOf(main.get()).peekNextStartedActivity()
            when {
                restart?.component?.className == MainActivity::class.java.name -> true
                vm.openFarmsFlag.value == "true" -> { ShownScreen.of(main.get())?.click(farmName); null }
                // one farm: the session takes it without asking
                vm.isFarmSelectionDone.value && vm.farmAccounts.value.size == 1 -> false
                else -> null
            }
        }
        if (picked) main = mainFrom(main.get()).also { main.pause().stop().destroy() }
        // the session's first sync is done and its farm chosen
        waitFor { answerPermissions(main.get()); main.get().mainViewModel.isFarmSelectionDone.value.takeIf { it } }
        return Session(main, username)
    }

    /** A new device with an accelerometer, nobody signed in (the SDK is kept across tests in one process). */
    fun newDevice() {
        // the screens an earlier test left open are gone: none of them composes again, and their view
        // models' work stops (it would go on into this test, on the databases the earlier test's end closed)
        ShownScreen.hosts().filterIsInstance<Activity>().forEach { it.finish(); (it as? ComponentActivity)?.viewModelStore?.clear() }
        val sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java)!!
        if (sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null) shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        while (UserAccountManager.getInstance().currentUser != null) UserAccountManager.getInstance().signoutCurrentUser()
    }

    /** Answers the notification permission request as a user who allows it. */
    fun answerPermissions(activity: Activity) {
        val asked = shadowOf(activity).peekNextStartedActivity() ?: return
        if (asked.action != "android.content.pm.action.REQUEST_PERMISSIONS") return
        shadowOf(activity).nextStartedActivity
        val request = shadowOf(activity).lastRequestedPermission ?: return
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_GRANTED },
        )
        idle()
    }

    /** The main screen an activity started (each start builds a fresh activity from its intent, as Android does). */
    private fun mainFrom(activity: Activity): ActivityController<MainActivity> {
        val intent = waitFor { shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name } }
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { idle(); answerPermissions(it.get()) }
    }

    fun idle() = ShadowLooper.idleMainLooper()

    /** Waits until the screens' work has ended: no coroutine worker runs the app's code and the main thread has nothing left. */
    fun settle() {
        val deadline = System.currentTimeMillis() + 60_000
        var quiet = 0
        while (quiet < 3 && System.currentTimeMillis() < deadline) {
            idle()
            val working = Thread.getAllStackTraces().any { (thread, stack) ->
                thread.name.startsWith("DefaultDispatcher-worker") && stack.any { it.className.startsWith("app.") || it.className.startsWith("com.application.") }
            }
            quiet = if (working) 0 else quiet + 1
            Thread.sleep(25)
        }
    }

    /** Taps a view as Android delivers a tap: a press and a release at its centre, through its window. */
    fun tap(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val down = SystemClock.uptimeMillis()
        for ((action, time) in listOf(MotionEvent.ACTION_DOWN to down, MotionEvent.ACTION_UP to down + 60)) {
            val event = MotionEvent.obtain(down, time, action, x, y, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        // a single tap is a tap once no second one follows
        ShadowLooper.idleMainLooper(ViewConfiguration.getDoubleTapTimeout() + 100L, TimeUnit.MILLISECONDS)
    }

    /** Waits (up to 60 s) for background work (syncs, loads) to show its result. */
    fun <T> waitFor(find: () -> T?): T {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            idle()
            find()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("never came")
    }

    /** Presses a control once it shows. */
    fun press(screen: ShownScreen, label: String) {
        try {
            waitFor { screen.click(label).takeIf { it } }
        } catch (e: AssertionError) {
            throw AssertionError("no \"$label\" to press on:\n" + screen.dump(), e)
        }
        idle()
    }

    @Suppress("UNCHECKED_CAST")
    fun activityClass(intent: Intent): Class<Activity> = Class.forName(intent.component!!.className) as Class<Activity>

    private fun collect(view: View, out: MutableList<View>) {
        out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    /** The app on its main screen, and what Android does for it: starting a child, handing back its result. */
    class Session(val mainController: ActivityController<MainActivity>, val username: String) {
        val main: MainActivity get() = mainController.get()
        val screen: ShownScreen get() = ShownScreen.of(main)!!
        val userId: String get() = UserAccountManager.getInstance().currentUser.userId

        fun press(label: String) = press(screen, label)

        /**
         * The farmer closes the app and opens it again from the launcher, the same user signed in: the
         * terms are accepted, so the launcher hands straight on to a new main screen, whose session syncs
         * (sending the device's records up).
         */
        fun reopen(): Session {
            mainController.pause().stop().destroy()
            return launchAgain()
        }

        /**
         * The app's process ends (as an uncaught crash ends it) and the app starts again from its launcher
         * with the user still signed in: the screens go with the process, its flags start fresh
         * (NewProcessRunner), the application is created again and the launcher hands on to the main screen.
         */
        fun restart(): Session {
            mainController.pause().stop().destroy()
            NewProcessRunner.clearProcess(FromStart::class.java.classLoader!!)
            RuntimeEnvironment.getApplication().onCreate()
            val again = launchAgain()
            waitFor { answerPermissions(again.main); again.main.mainViewModel.isFarmSelectionDone.value.takeIf { it } }
            return again
        }

        private fun launchAgain(): Session {
            val app = RuntimeEnvironment.getApplication()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val launcherController = Robolectric.buildActivity(activityClass(launch), launch).setup()
            idle()
            val main = mainFrom(launcherController.get())
            launcherController.pause().stop().destroy()
            waitFor { answerPermissions(main.get()); main.get().mainViewModel.isFarmSelectionDone.value.takeIf { it } }
                return Session(main, username)
        }

        /** Builds the activity the main screen started for a result; the main screen is paused and stopped below it. */
        fun child(): Child {
            val started = waitFor { shadowOf(main).nextStartedActivityForResult }
            mainController.pause()
            val controller = Robolectric.buildActivity(activityClass(started.intent), started.intent).setup()
            mainController.stop()
            idle()
            return Child(this, controller, started.intent, started.requestCode)
        }

        /** Builds the activity the main screen started (not for a result); the main screen is paused and stopped below it. */
        fun started(): Child {
            val intent = waitFor { shadowOf(main).nextStartedActivity }
            mainController.pause().stop()
            val controller = Robolectric.buildActivity(activityClass(intent), intent).setup()
            idle()
            return Child(this, controller, intent, -1)
        }
    }

    /** A screen started for a result over the main screen. */
    class Child(private val session: Session, val controller: ActivityController<Activity>, val intent: Intent, val requestCode: Int = 0) {
        val activity: Activity get() = controller.get()
        val screen: ShownScreen get() = ShownScreen.of(activity)!!

        fun press(label: String) = press(screen, label)

        /**
         * Once the child finished: its result goes back to the main screen (when it was started for one:
         * a plain start gets none), which comes to the front again.
         */
        fun finishToMain() {
            waitFor { activity.isFinishing.takeIf { it } }
            controller.pause()
            session.mainController.restart()
            if (requestCode >= 0) shadowOf(session.main).receiveResult(intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
            session.mainController.resume()
            controller.stop().destroy()
            idle()
        }
    }
}
