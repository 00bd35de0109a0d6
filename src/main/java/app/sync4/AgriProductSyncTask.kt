/*
 * Marks one agricultural product inactive and saves it through the view model's product
 * repository. It then reloads the view model and calls clearRecords on that repository only when a
 * network transport is available.
 */
package app.sync4

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.melvomex.AgriculturalProduct
import app.platform.SystemServices

class AgriProductSyncTask(
    private val agriProduct : AgriculturalProduct,
    private val viewModel: MainViewModel
) {
    suspend operator fun invoke() {
        // This changes the caller's product object itself, so anyone holding the same instance
        // sees the flag change.
        agriProduct.active = "false"
        // Example: recordId "a7" saves by id. A recordId of "local" or null, with externalGuid
        // "g1", calls saveRecordForParent with "g1" here and again below.
        if(agriProduct.recordId != null && !agriProduct.recordId.equals("local")) {
            agriProduct.recordId?.let { viewModel.agriProductsRepo.saveRecordFor(recordId = it, record = agriProduct) }
        }
        else{
            agriProduct.externalGuid?.let { viewModel.agriProductsRepo.saveRecordForParent("External_GUID__c",externalGUID = it, record = agriProduct) }
        }
        // saved once more by external GUID in either case
        agriProduct.externalGuid?.let { viewModel.agriProductsRepo.saveRecordForParent("External_GUID__c",externalGUID = it, record = agriProduct) }
        viewModel.reload()
        // With no active network, caps is null and connection stays false.
        val cm = SystemServices.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val net = cm.activeNetwork ?: null
        val caps = net?.let { cm.getNetworkCapabilities(it) }
        var connection = false
        if (caps != null) {
            connection = when {
                caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                caps.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
                else -> false
            }
        }
        if (connection) {
            viewModel.agriProductsRepo.clearRecords()
        }
    }
}
