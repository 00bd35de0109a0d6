package app.helpers

import android.app.Activity
import android.content.Intent
import com.salesforce.androidsdk.app.SalesforceSDKManager

/**
 * Starts the app again from its launcher in a fresh task, with [farmId] as its "farmId" extra when one
 * is given, and finishes [activity] when [finishCurrent]: the launcher opens the main screen for a
 * signed-in user and the login page for nobody. With [shouldLogoutUser] the current user is signed
 * out instead: the SDK ends the session, tells the app (its logout callback restarts the app) and
 * opens the login page.
 */
fun restartWithFarm(
    activity: Activity,
    farmId: String? = null,
    finishCurrent: Boolean = false,
    shouldLogoutUser: Boolean = false,
) {
    if (shouldLogoutUser) {
        SalesforceSDKManager.n().logout(activity, true)
        return
    }
    val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)!!
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    if (!farmId.isNullOrEmpty()) {
        intent.putExtra("farmId", farmId)
    }
    activity.startActivity(intent)
    if (finishCurrent) {
        activity.finish()
    }
}
