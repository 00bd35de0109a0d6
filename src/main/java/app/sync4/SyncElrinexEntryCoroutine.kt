/*
 * Turns an Elrinex entry into an ApplicationBlockItem and saves it through elrinexEntryListRepo.
 * The item carries the matching pair's Aspire ID as JSON, a timestamp and a poll id. It is saved
 * either under the entry id or against its external GUID. After that the entry leaves elrinexList
 * and isSyncing is cleared. When the active network is online, the repo's records are cleared.
 */
package app.sync4

import android.content.Context
import app.blocks.ApplicationBlockItem
import app.util.AppContextProvider
import com.application.dairy.diary.elrinex.presentation.ElrinexData
import java.text.SimpleDateFormat
import java.util.UUID
import org.json.JSONObject

suspend fun DiaryViewModel.syncElrinexEntry(elrinexItem: ElrinexData) {
    // If no pair matches, elrinexDataRecords is null and JSONObject.put with a null value leaves
    // Aspire_ID__c out.
    val migrationId= elrinexPairs.value.find { (it.second.farm == elrinexItem.id) }

    val elrinexDataRecords = migrationId?.second

    val keyValueObject = JSONObject()
    keyValueObject.put("Aspire_ID__c", elrinexDataRecords?.aspireId)

    val currentime = System.currentTimeMillis()
    // The pattern uses the default locale and time zone; Z writes a numeric offset such as +0530.
    val requiredFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    val daireminderranneccesstimeT = requiredFormat.format(currentime)


    // A null or empty externalGuid is replaced by a random UUID, so the poll id is never empty.
    val pollIds=elrinexItem.externalGuid?.takeIf { it.isNotEmpty() } ?: UUID.randomUUID().toString()

    val list = ApplicationBlockItem(
        27,
        elrinexItem.number,
        elrinexItem.size,
        elrinexItem.coverage,
        elrinexItem.farm,
        "false",
        daireminderranneccesstimeT,
        pollIds,
        keyValueObject
    )

    val grazIngid=elrinexItem.id
    // In the else branch nothing is saved when the built item's externalGuid is null.
    if (!xq.m_2.O0(grazIngid,"local",false)) {
        elrinexEntryListRepo.saveRecordFor(
            grazIngid,
            list
        )
    } else {
        // records with a "local" id are saved against their external GUID
        list.externalGuid?.let {
            elrinexEntryListRepo.saveRecordForParent(
                "External_GUID__c",
                it,
                list
            )
        }
    }
    // Removing the entry and resetting isSyncing happen before the network check, so they run
    // online or offline.
    elrinexList.remove(elrinexItem)
    isSyncing.value = false




    val connectivityManager =
        AppContextProvider.appContext().getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
    val network = connectivityManager.activeNetwork
    var isOnline = false
    if (network != null) {
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        if (capabilities != null) {
            // Any one of these four transports counts as online; a network with only other
            // transports leaves isOnline false.
            if (capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(
                    android.net.NetworkCapabilities.TRANSPORT_CELLULAR
                ) ||
                capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_ETHERNET) ||
                capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_BLUETOOTH)
            ) {
                isOnline = true
            }
        }
    }
    if (isOnline) {
        elrinexEntryListRepo.clearRecords()
    }
}
