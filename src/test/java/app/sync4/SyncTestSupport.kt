package app.sync4

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.salesforce.androidsdk.accounts.UserAccountManager
import io.UserAccountRepo
import orgstandin.Org
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.UUID

/** What the sync tests share: a user signed in to the org stand-in, on Wi-Fi, and the records the org holds. */
object SyncTestSupport {
    /** The device is online (Wi-Fi), as the sync code checks before it runs. */
    fun online() {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
    }

    /** Signs a new user in to the org and makes it the device's current user, as the login screen does. */
    fun signIn(): UserAccountRepo {
        val username = "farmer-" + UUID.randomUUID() + "@example.com"
        val session = Org.get().signIn(username, "secret")
        val user = UserAccountRepo()
        user.authToken = session.accessToken
        user.refreshToken = session.refreshToken
        user.loginServer = Org.instanceUrl()
        user.instanceUrl = Org.instanceUrl()
        user.idUrl = user.loginServer + "/id/" + session.orgId + "/" + session.userId
        user.orgId = session.orgId
        user.userId = session.userId
        user.username = username
        user.firstName = "Fran"
        user.lastName = "Farmer"
        UserAccountManager.getInstance().createAccount(user)
        return user
    }

    /** The main screen's view model with the user's repositories set up (what MainActivity does on sign-in). */
    fun viewModelFor(user: UserAccountRepo): MainViewModel = MainViewModel().also { it.setUserAccount(user) }

    /** Puts a record in the org and returns its Id. */
    fun orgRecord(type: String, vararg fields: Pair<String, Any?>): String {
        val json = JSONObject()
        for ((k, v) in fields) json.put(k, v ?: JSONObject.NULL)
        return Org.get().insert(type, json)
    }
}
