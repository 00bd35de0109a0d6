package app.compose.shared

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * Shared composable helpers, as the screens call them (AppUtils.rememberResourcePainter ...).
 */
object AppUtils {
    /** The device's name as the SDK's requests report it (manufacturer and model). */
    @JvmStatic
    fun getDeviceName(): String = hardware.DeviceProperties.getDeviceModel()

    /** The painter of a drawable resource. */
    @JvmStatic
    fun rememberResourcePainter(id: Int): Painter = painterResource(id)

    /** Whether the device is a tablet (smallest width 600 dp or more): the announcement's swipe-to-dismiss speed depends on it. */
    @JvmStatic
    fun isLargeScreen(context: android.content.Context): Boolean =
        context.resources.configuration.smallestScreenWidthDp >= 600

    /**
     * A GET of a path of the org's REST API with the signed-in user's client, off the main thread:
     * the answer (a ResponseParser) when the org answered with success, the exception when the call
     * threw, else null (nobody signed in, or an error answer); BannerRepository reads only a
     * ResponseParser.
     */
    suspend fun fetchRemoteData(path: String): Any? = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        val user = com.salesforce.androidsdk.accounts.UserAccountManager.getInstance().currentUser
            ?: return@withContext null
        try {
            com.salesforce.androidsdk.rest.ClientManager.peekRestClient(user).sendSync(
                com.salesforce.androidsdk.rest.RestRequest(com.salesforce.androidsdk.rest.RestRequest.RestMethod.GET, path, null, null)
            ).takeIf { it.isSuccess }
        } catch (e: Exception) {
            e
        }
    }

    /** The non-RVM reason (route nr_nav_whole_reason); the composer and flags are the compiled call's. */
    fun NonRvmScreen(navController: androidx.navigation.NavHostController, viewModel: app.sync4.DiaryViewModel,
                     composer: androidx.compose.runtime.Composer?, changed: Int) =
        com.application.dairy.diary.entry.presentation.NonRvmWholeReason(navController, viewModel)
}
