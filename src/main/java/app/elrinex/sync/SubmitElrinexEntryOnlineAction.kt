/*
 * Builds a block item from a draft entry, saves it under the id of the current elrinexState, and
 * marks the view model as submitted. When the caller says it is online, it checks the device's
 * network and clears the repository's records if the device has a usable transport. A draft that
 * already carries a non-empty externalGuid keeps it as the item's UUID; otherwise a new one is
 * made. The offline flag is stored as the text "true" or "false".
 */
package app.elrinex.sync

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.application.dairy.diary.elrinex.presentation.ElrinexData as ElrinexDraft
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.UUID
import app.platform.SystemServices
import app.blocks.ApplicationBlockItem

class SubmitElrinexEntryOnlineAction(
    private val viewModel: ElrinexViewModel,
    private val elrinexDraft: ElrinexDraft,
    private val isOnline: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val elrinexJSON = JSONObject()
        elrinexJSON.put("Aspire_ID__c", viewModel.aspireIdState.value)

        val elrinexNumber = elrinexDraft.number
        val hectares = elrinexDraft.size
        val description = elrinexDraft.farm
        val coverage = elrinexDraft.coverage

        val currentime: Long = System.currentTimeMillis()
        val requiredFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        val externalId = requiredFormat.format(currentime)
        // Both null and empty externalGuid fall through to a new random UUID, so the ?: ""
        // fallback never changes the result.
        val uuid: String =
                if (elrinexDraft.externalGuid?.isNotEmpty() == true) elrinexDraft.externalGuid ?: ""
                else UUID.randomUUID().toString()

        // This holds the inverse of isOnline, as text: online gives "false".
        val isoffline = if(isOnline) "false" else "true"

        val elrinexBlock = ApplicationBlockItem(
                    27,
                    elrinexNumber,
                    hectares,
                    coverage,
                    description,
                    isoffline,
                    externalId,
                    uuid,
                    elrinexJSON
                )
                // Saved before any connectivity check; throws if elrinexState has no value, and
                // submitted is set regardless.
                viewModel.elrinexEntryListRepo.saveRecordFor(
                    viewModel.elrinexState.value!!.id, elrinexBlock)
                viewModel.submitted.value = true

        // The caller's flag only decides whether to check. The local isOnline below shadows it
        // with the device's actual state.
        if(isOnline){

            val connectivityManager =
                SystemServices.getSystemService(
                    "connectivity",
                    "null cannot be cast to non-null type android.net.ConnectivityManager"
                ) as ConnectivityManager

            // activeNetwork is null when there is no default network, which leaves capabilities
            // null and counts the device as offline.
            val network = connectivityManager.activeNetwork
            val capabilities = network?.let {
                connectivityManager.getNetworkCapabilities(it)
            }
            // A Wi-Fi, cellular, Ethernet or Bluetooth transport counts as online; any other
            // transport does not.
            val isOnline = capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))

            if (isOnline) {
                // Records are cleared only after this record has been saved and both online checks
                // have passed.
                viewModel.elrinexEntryListRepo.clearRecords()
            }
        }
    }

}
