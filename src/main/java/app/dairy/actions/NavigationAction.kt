/*
 * Runs one of several numbered UI actions as a no-argument function, with the constructor's kind
 * choosing the behaviour and context supplying the Android context to act on. invoke builds and
 * returns a ContextWidget for kind 0 and otherwise hands off to invokeAction, returning Unit.
 * invokeAction starts MainActivity, finishes the task, dials, or opens a web page, depending on
 * kind.
 */
package app.dairy.actions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlin.jvm.internal.Lambda
import com.application.dairy.diary.login.activity.MainActivity
import com.salesforce.androidsdk.app.SalesforceSDKManager
import io.UserAccountRepo as SalesforceActivity
import java.net.MalformedURLException
import java.net.URL
import app.accounts.AccountStore
import app.widget.NavigationRegistry
import app.widget.ContextWidget
import androidx.core.content.ContextCompat
import androidx.navigation.compose.ComposeNavigator as EffluentApplicationType
import androidx.navigation.compose.DialogNavigator as DiaryProductRow

/**
 * kind selects the branch in both invoke and invokeAction; kinds 1 and 3 cast context to Activity,
 * so a non-Activity context throws ClassCastException there.
 */
internal class NavigationAction(
    private val kind: Int,
    private val context: Context
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val navigationHelper: ContextWidget =
                    ContextWidget(context)
                val brush: EffluentApplicationType =
                    EffluentApplicationType()
                // Both navigators go into the helper's own registry before it is returned, so
                // callers receive a ContextWidget that already holds them.
                val ut: NavigationRegistry = navigationHelper.registry
                ut.add(brush)
                ut.add(
                    DiaryProductRow()
                )
                return navigationHelper
            }
            else -> {
                invokeAction()
                return Unit
            }
        }
    }

    /**
     * Only invoke filters out kind 0; calling invokeAction directly with kind 0, or with any kind
     * above 6, falls through to the else branch and opens the fixed web page.
     */
    fun invokeAction() {
        val kind = this.kind
        var state: Boolean = true
        val context = this.context
        when (kind) {
            1 -> {
                val intent: Intent =
                    Intent(context, MainActivity::class.java)
                intent.putExtra("IS_FROM_ON_FARMS", true)
                // The new MainActivity is started with IS_FROM_ON_FARMS set to true before the
                // current activity finishes; kind 3 repeats this exactly.
                context.startActivity(intent)
                (context as Activity).finish()
                return
            }
            2 -> {
                // Unlike kinds 1 and 3, a non-Activity context is tolerated here and simply does
                // nothing.
                if (context is Activity) {
                    val activity: Activity? = context
                    activity?.finishAffinity()
                }
                return
            }
            3 -> {
                val intent: Intent =
                    Intent(context, MainActivity::class.java)
                intent.putExtra("IS_FROM_ON_FARMS", true)
                context.startActivity(intent)
                (context as Activity).finish()
                return
            }
            4 -> {
                val intent: Intent = Intent(
                    "android.intent.action.VIEW", Uri.parse("https://farmportal.example/business/privacy-policy")
                )
                context.startActivity(intent)
                return
            }
            5 -> {
                val intent: Intent = Intent(
                    "android.intent.action.DIAL", Uri.parse("tel:0800555010")
                )
                context.startActivity(intent)
                return
            }
            6 -> {
                SalesforceSDKManager.n()
                val activity: SalesforceActivity? = AccountStore.instance().currentUser()
                // The !! throws NullPointerException when AccountStore has no current user.
                val userAgent: String? = activity!!.instanceUrl
                val str2: String? = try {
                    val url: URL = URL(userAgent)
                    url.host
                } catch (e1: MalformedURLException) {
                    null
                }
                // state starts true and turns false only for a non-empty host, so it works as a
                // not-found flag.
                if (str2 != null && str2.length != 0) {
                    state = false
                }
                // the support page is only opened when the account's URL has a host
                if (!state) {
                    val buffer: String = "$userAgent/secur/frontdoor.jsp?sid=${activity.authToken}&retURL=https://$str2/DDSupport"
                    val url2: String? = if (!buffer.startsWith("http://", false) && !buffer.startsWith(
            "https://", false
        )) "http://$buffer" else buffer
                    val intent: Intent =
                        Intent("android.intent.action.VIEW", Uri.parse(url2))
                    intent.flags = 268435456
                    ContextCompat.startActivity(context, intent, null)
                }
                return
            }
            else -> {
                val intent: Intent = Intent(
                    "android.intent.action.VIEW", Uri.parse("http://farmportal.example/htg-dairydiary")
                )
                intent.flags = 268435456
                ContextCompat.startActivity(context, intent, null)
                return
            }
        }
    }
}
