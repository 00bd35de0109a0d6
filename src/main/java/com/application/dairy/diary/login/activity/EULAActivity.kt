/*
 * Decides where a user goes once the Salesforce session is ready. Farm and notification details
 * are read from a JSON "data" extra or an app link. When onSessionReady fires, MainActivity opens
 * if both the terms and the tutorials flags are set under the user's key. Otherwise the EULA
 * composable is shown, and with no current account the login screen is shown. The delegate built
 * in onCreate is driven by the lifecycle and key events, and both onResume and onSalesforceResume
 * forward to its P call.
 */
package com.application.dairy.diary.login.activity

import app.work2.ApmEvent
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.fonterra.dairydiary.beta1.R
import com.salesforce.androidsdk.app.SalesforceSDKManager
import com.salesforce.androidsdk.mobilesync.app.MobileSyncSDKManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import eula.BackPressedCallback
import app.diary.EulaScreenContent
import app.helpers.AppHelpers
import org.json.JSONObject
import po.c_2
import prefs.PreferencesProvider
import app.salesforce.auth.CoroutineScopeHolder
import session.SessionListener
import app.text.InstabugUtils.concat2
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class EULAActivity : ComponentActivity(), SessionListener {

    /**
     * Assigned in onCreate and used by onDestroy, onKeyUp and onResume, so none of those may run
     * before onCreate.
     */
    private lateinit var salesforceActivityDelegate: c_2
    @JvmField var farmId: String? = null
    var notificationType: String? = null
    var mpcId: String? = null
    var treatmentType: String? = null
    /**
     * Holds the unhashed user id once a session is ready, and showEulaScreen passes it on.
     */
    var userId = ""

    private val backPressedCallback = BackPressedCallback()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        installSplashScreen()
        // Set status bar color
        window.statusBarColor = ContextCompat.getColor(this, R.color.green_dairy);

        salesforceActivityDelegate = c_2(this)
        salesforceActivityDelegate.M()
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        if (intent.hasExtra("data")) {
            try {
                // farmId and notificationType are required keys. If one is missing, getString
                // throws, the error is logged, and the optional keys are never read. If only
                // notificationType is missing, farmId is already set.
                val qMessage = intent.extras!!.getString("data")!!
                val jsonObj = JSONObject(qMessage)
                farmId = jsonObj.getString("farmId")
                notificationType = jsonObj.getString("notificationType")
                if (jsonObj.has("mpcId"))
                    mpcId = jsonObj.getString("mpcId")
                if (jsonObj.has("treatmentType"))
                    treatmentType = jsonObj.getString("treatmentType")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Non-empty app link values override any farmId from the extra. For example,
        // ?farmID=&farmId=42 yields 42.
        val appLinkData = intent.data
        // Take the farm id from the "farmID" query parameter, else from "farmId"
        if (appLinkData?.getQueryParameter("farmID")?.isNotEmpty() == true) {
            farmId = appLinkData?.getQueryParameter("farmID")
        } else if (appLinkData?.getQueryParameter("farmId")?.isNotEmpty() == true) {
            farmId = appLinkData?.getQueryParameter("farmId")
        }
    }

    override fun onDestroy() {
        salesforceActivityDelegate.N()
        super.onDestroy()
    }

    /**
     * Not calling super skips the back dispatcher, so back simply closes this activity.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // The delegate sees the key first; default handling runs only when it returns false.
        return salesforceActivityDelegate.O(keyCode, event) || super.onKeyUp(
            keyCode,
            event
        )
    }

    override fun onResume() {
        super<ComponentActivity>.onResume()
        salesforceActivityDelegate.P()
    }

    override fun onSalesforceResume() {
        salesforceActivityDelegate.P()
    }

    override fun showEulaScreen() {
        AppHelpers.clearSessionAndRestart(this, userId, true)
    }

    override fun onSessionReady(user: CoroutineScopeHolder?) {
        MobileSyncSDKManager.J()
        val currUser = ApmEvent.getInstance()
            .currentAccount
        if (currUser == null) {
            AppHelpers.showLoginScreen(this, false)
        } else {
            var email = currUser.userId
            userId = email

            // Preference keys use the SHA-256 hex of the user id; on failure the plain id is kept
            try {
                var digest: MessageDigest? = null
                try {
                    digest = MessageDigest.getInstance("SHA-256")
                } catch (e: NoSuchAlgorithmException) {
                    e.printStackTrace()
                }
                // If SHA-256 is unavailable, digest stays null and this !! throws into the outer
                // catch.
                digest!!.reset()
                email = kotlin.jvm.internal.k_2.F(digest.digest(email.toByteArray()))
            } catch (e: Exception) {
            }

            val isTcAccepted =
                PreferencesProvider.getBoolean(
                    this,
                    "${email}_${concat2(
                        email,
                        "_istcaccepted"
                    )}",
                    false
                )
            val isReadTutorials =
                PreferencesProvider.getBoolean(
                    this,
                    "${email}_isreadtutorials",
                    false
                )
            // The account's individualid becomes the marketing SDK profile id once the SDK is
            // available.
            val id = SalesforceSDKManager.n().e()
                .c0(currUser, "individualid")
            SFMCSdk.requestSdk { sdk ->
                sdk.identity.setProfileId(id)
            }
            SFMCSdk.requestSdk { }
            // Both flags must be true to skip the EULA. For example, accepted terms with unread
            // tutorials still shows EulaScreenContent with showDialog true and isReadOnly false.
            if (isTcAccepted && isReadTutorials) {
                val i: Intent = Intent(this, MainActivity::class.java)
                // Makes MainActivity the only activity in a fresh task, so back from it does not
                // return here.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                // notificationType, mpcId and treatmentType are forwarded only when farmId is
                // non-empty.
                if (farmId.isNullOrEmpty().not()) {
                    i.putExtra("farmId", farmId)
                    i.putExtra("notificationType", notificationType)
                    if (mpcId.isNullOrEmpty().not()) {
                        i.putExtra("mpcId", mpcId)
                    }
                    if (treatmentType.isNullOrEmpty().not()) {
                        i.putExtra("treatmentType", treatmentType)
                    }
                }
                i.putExtra("farmId", farmId)
                startActivity(i)
                finish()
            } else {
                setContent {
                    EulaScreenContent(
                        showDialog = isTcAccepted,
                        isReadOnly = isReadTutorials,
                        title = email,
                        context = this@EULAActivity
                    )
                }
            }
        }

    }
}
