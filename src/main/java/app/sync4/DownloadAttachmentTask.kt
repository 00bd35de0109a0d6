/*
 * Fetches a file's content through the view model's REST client and puts the saved file's
 * reference into the matching photo summary. It first checks for an active network with a Wi-Fi,
 * cellular, Ethernet or Bluetooth transport. Only then does it request the content and save the
 * bytes. Any failure is printed and leaves the list unchanged, as does an empty save result or a
 * document id that is not in the list.
 */
package app.sync4

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.runtime.MutableState
import app.calnevex.PhotoSummary
import app.util.AppContextProvider
import app.util2.TreatmentFormatter
import app.work2.ApmEvent
import com.salesforce.androidsdk.mobilesync.app.MobileSyncSDKManager
import com.salesforce.androidsdk.rest.RestRequest
import okhttp3.RequestBody
import java.io.ByteArrayInputStream

internal suspend fun downloadAttachmentTask(
    vm: MainViewModel,
    newlist: MutableState<List<PhotoSummary>>,
    documentId: String,
    fileName: String
) {
    val dynGetCompany = vm.getRestClient()
    val context = AppContextProvider.getContext()
    val cMgr = context.getSystemService("connectivity") as ConnectivityManager
    fun isOnline(): Boolean {
        val n = cMgr.activeNetwork ?: return false
        val c = cMgr.getNetworkCapabilities(n)
        return c != null && (c.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || c.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || c.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                || c.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))
    }

    val online = isOnline()
    var retrievedImage: String? = null

    if (online) {
        try {
            MobileSyncSDKManager.getInstance()
            // The path joins the current user's community id with the document id and asks for
            // version 1 of the content.
            val fileEndpoint = ("/services/data/v55.0/connect/communities/" +
                    ApmEvent.getInstance().getCurrentUser().communityId + "/files/" + documentId + "/content?v=" + "1")
            val getImageResponse = dynGetCompany
                .sendSync(
                    RestRequest(
                        RestRequest.RestMethod.GET,
                        fileEndpoint,
                        null as RequestBody?,
                        null as Map<String, String>?
                    )
                )
            val restResponse = getImageResponse.asBytes()
            val inputStream = ByteArrayInputStream(restResponse)
            // For the generic name "Image Attachment", the document id is used as the file name
            // instead of that label.
            val filefrminputstream = if (fileName == "Image Attachment") documentId else fileName
            retrievedImage = TreatmentFormatter.saveStreamToFile(filefrminputstream, inputStream)
        } catch (exe: Exception) {
            exe.printStackTrace()
        }
    }

    // A new list is assigned to the state rather than changed in place, so observers of the
    // MutableState see a new value. Only the first entry with this document id is replaced, and
    // its other fields are kept.
    val newlist2 = newlist.value.toMutableList()
    val indValue = newlist2.indexOfFirst { it.documentId == documentId }

    if (indValue != -1) {
        if (!retrievedImage.isNullOrEmpty()) {
            val photoSummary = newlist2[indValue]
            newlist2[indValue] = PhotoSummary(
                retrievedImage,
                photoSummary.data,
                photoSummary.addedBy,
                photoSummary.documentId,
                photoSummary.fileName
            )
            newlist.value = newlist2
        }
    }
}
