/*
 * Marks a land application's product applications, application blocks and melvomex record as no
 * longer active in the local store, then brings the farm's screen state and the server up to date.
 * Each record is written in one of two ways: by its own id when that id has no "local" in it,
 * otherwise by matching External_GUID__c. All the work goes through the repositories, farm list
 * and selected index held by the view model, in a fixed order: record saves, a reload of the
 * cached list into composite, and a server sync only when online. ApplicationDataSync wraps the
 * function as a suspend lambda that takes a CoroutineScope.
 */
package app.sync4

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.runtime.MutableState
import app.melvomex.ApplicationBlock
import app.melvomex.LandApplication
import app.melvomex.MelvomexApplication
import app.melvomex.ProductApplication
import app.platform.SystemServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Saves each product application, block and the melvomex record locally with the prepared flag
 * set to "false", reloads the farm's cached list, then refreshes from the server only when a
 * listed transport is up.
 */
suspend fun applicationDataSync(
    syncData: LandApplication,
    viewModel: MainViewModel,
    composite: MutableState<*>,
    scope: Int
) {
    // Each element is a pair, and only its first member, the product application, is read.
    syncData.products.forEach {
        // Field-for-field copy in which only Active__c changes, to "false".
        val updatedProduct= ProductApplication(
            (it.first).id,
            (it.first).dataSourceVersion,
            (it.first).name,
            (it.first).externalGuid,
            "false",
            (it.first).recordTypeName,
            (it.first).recordTypeId,
            (it.first).agriculturalApplication,
            (it.first).agriculturalProduct,
            (it.first).amount,
            (it.first).feedingDuration,
            (it.first).unit,
            (it.first).parentGuid,
            (it.first).rateApplied,
            (it.first).recordingMethod,
            (it.first).amountApplied,
            (it.first).agriculturalApplicationR,
            (it.first).recordType,
            (it.first).agriculturalProductR
        )
        // An id without "local" is saved under that id. A null id makes the ?. call yield null,
        // which does not equal false, so ids such as "local-7" and null ids both take the GUID
        // branch.
        if(it.first.id?.contains("local") == false){
            viewModel.applicationProductRepo.saveRecordFor(it.first.id ?: "", updatedProduct)
        }
        else{
            // With no externalGuid either, the product is not saved at all.
            it.first.externalGuid?.let { guid ->
                viewModel.applicationProductRepo.saveRecordForParent("External_GUID__c", guid, updatedProduct)
            }
        }

    }
    syncData.paddocks.forEach {
        val updatedBlock= ApplicationBlock(
            it.first.recordId,
            it.first.dataSourceVersion,
            it.first.name,
            it.first.externalGuid,
            "false",
            it.first.recordTypeName,
            it.first.recordTypeId,
            it.first.areaGrazed,
            it.first.areaType,
            it.first.block,
            it.first.productApplication,
            it.first.elrinexCovered,
            it.first.productApplicationRelation,
            it.first.recordType,
            it.first.blockRelation
        )
        // Blocks follow the same rule as products, keyed on recordId instead of id.
        if(it.first.recordId?.contains("local") == false){
            viewModel.applicationPaddocksRepo.saveRecordFor(it.first.recordId ?: "", updatedBlock)
        }
        else{
            it.first.externalGuid?.let { guid ->
                viewModel.applicationPaddocksRepo.saveRecordForParent("External_GUID__c", guid, updatedBlock)
            }
        }

    }

    // Besides Active__c, Amount_Applied__c is reset to an empty string.
    val updatedMelvoMex= MelvomexApplication.`copy$default`(syncData.melvomexApplication, null, "false", "", -1 and (16 or 256).inv())

    // The same id-or-GUID choice applies to the single melvomex record.
    if(syncData.melvomexApplication.id?.contains("local") == false){
        viewModel.melvoMexRepo.saveRecordFor(syncData.melvomexApplication.id ?: "", updatedMelvoMex)
    }
    else{
        syncData.melvomexApplication.externalGuid?.let { guid ->
            viewModel.melvoMexRepo.saveRecordForParent("External_GUID__c", guid, updatedMelvoMex)
        }
    }

    // selectedIndex must be a valid index into the farms.
    val farm = viewModel.farmAccounts.value[viewModel.selectedIndex.value]
    // A null farmAspireId becomes an empty string for the reload, and a farm with no stored access
    // start dates gets an empty list.
    val farmAspireId = farm.farmAspireId
    with(viewModel) {
        // Only the type argument goes unchecked, so the cast still fails at run time if composite
        // is not of the named class.
        @Suppress("UNCHECKED_CAST")
        getDataFromLocalDB.getLaListOG(Dispatchers.IO, composite as k0.a1_2<Any?>, farmAspireId ?: "", scope,
            userAccessStartDates.value[farmAspireId] ?: arrayListOf()
        )
    }

    // Only sync with the server when a network transport is available
    val connectivityManager =
        SystemServices.getService(Context.CONNECTIVITY_SERVICE, "null cannot be cast to non-null type android.net.ConnectivityManager") as ConnectivityManager
    // With no active network, or no capabilities for it, this is null and every check below is
    // false, so syncAll is skipped. Transports other than the four listed also skip it.
    val networkCapabilities = connectivityManager.activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
    if(
        networkCapabilities
            ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
        || networkCapabilities
            ?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
        || networkCapabilities
            ?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
        || networkCapabilities
            ?.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) == true
    ){
        // The server refresh (down, then the local changes up).
        viewModel.syncAll(true)
    }
}

/** The launch block of the remove dialog's confirm (LandApplicationActionLambda kind 1). */
class ApplicationDataSync(
    private val syncData: LandApplication,
    private val viewModel: DiaryViewModel,
    private val composite: MutableState<*>,
    private val scope: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The view model must be a MainViewModel at run time, or the cast throws ClassCastException.
     */
    override suspend fun invoke(p1: CoroutineScope) = applicationDataSync(syncData, viewModel as MainViewModel, composite, scope)
}
