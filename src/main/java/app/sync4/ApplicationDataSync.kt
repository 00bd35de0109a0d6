package app.sync4

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.melvomex.ApplicationBlock
import app.melvomex.LandApplication
import app.melvomex.ProductApplication
import util.SystemServices

/**
 * Saves each product application, block and the melvomex record locally with the prepared flag
 * set to "false", reloads the farm's cached list, then refreshes from the server only when a
 * listed transport is up.
 */
suspend fun applicationDataSync(
    syncData: LandApplication,
    viewModel: MainViewModel,
    composite: k0.a1_2,
    scope: Int
) {
    syncData.productApplications.forEach {
        // Field-for-field copy in which only apiUpdatesPrepare changes, to "false".
        val updatedProduct= ProductApplication(
            id = (it.second).id,
            dataSourceVersion=(it.second).dataSourceVersion,
            name=(it.second).name,
            externalGUID=(it.second).externalGUID,
            apiUpdatesPrepare = "false",
            recordTypeName=(it.second).recordTypeName,
            recordTypeId=(it.second).recordTypeId,
            applicationId=(it.second).applicationId,
            productId=(it.second).productId,
            amount=(it.second).amount,
            duration=(it.second).duration,
            unit=(it.second).unit,
            productApplicationRelation=(it.second).productApplicationRelation,
            rateAppliedRelation=(it.second).rateAppliedRelation,
            recordingMethod=(it.second).recordingMethod,
            amountApplied=(it.second).amountApplied,
            agriculturalApplicationR=(it.second).agriculturalApplicationR,
            recordType=(it.second).recordType,
            productr=(it.second).productr
        )
        // A null id or one containing "local" is saved by its External_GUID__c value instead. If
        // externalGUID is also null, the record is not saved.
        if(it.second.id?.contains("local") == false){
            viewModel.applicationProductRepo.saveRecordFor(id = it.second.id ?: "", record = updatedProduct)
        }
        else{
            it.second.externalGUID?.let { guid ->
                viewModel.applicationProductRepo.saveRecordForParent(relationshipFieldApiName ="External_GUID__c", id=guid, record = updatedProduct)
            }
        }

    }
    syncData.paddories.forEach {
        val updatedBlock= ApplicationBlock(
            id = it.second.id,
            dataSourceVersion=it.second.dataSourceVersion,
            name=it.second.name,
            externalGUID=it.second.externalGUID,
            apiUpdatesPrepared = "false",
            recordTypeName=it.second.recordTypeName,
            recordTypeId=it.second.recordTypeId,
            areaGrazed=it.second.areaGrazed,
            areaType=it.second.areaType,
            paddocks=it.second.paddocks,
            productApplication=it.second.productApplication,
            elrinexAreaCovered=it.second.elrinexAreaCovered,
            productApplicationRelation=it.second.productApplicationRelation,
            recordType=it.second.recordType,
            paddocksR=it.second.paddocksR
        )
        // Same rule as for products: a null id or a "local" id is saved by its GUID, and nothing
        // is saved without one.
        if(it.second.id?.contains("local") == false){
            viewModel.applicationPaddocksRepo.saveRecordFor(id = it.second.id ?: "", record = updatedBlock)
        }
        else{
            it.second.externalGUID?.let { guid ->
                viewModel.applicationPaddocksRepo.saveRecordForParent(relationshipFieldApiName ="External_GUID__c", id=guid, record = updatedBlock)
            }
        }

    }

    // Besides the prepared flag, serverId is reset to an empty string.
    val updatedMelvoMex= syncData.melvoMex.copy(
        apiUpdatesPrepared = "false",
        serverId = ""
    )

    if(syncData.melvoMex.id?.contains("local") == false){
        viewModel.melvoMexRepo.saveRecordFor(id = syncData.melvoMex.id ?: "", record = updatedMelvoMex)
    }
    else{
        syncData.melvoMex.externalGuid?.let { guid ->
            viewModel.melvoMexRepo.saveRecordForParent(relationshipFieldApiName ="External_GUID__c", id=guid, record = updatedMelvoMex)
        }
    }

    // selectedIndex must be a valid index into individualLiveData.
    val farm = viewModel.individualLiveData.value[viewModel.selectedIndex.value]
    val farmAspireId = farm.farmAspireId
    with(viewModel) {
        // A farm with no cached records is passed an empty list.
        getDataFromLocalDB.getLaListOG(laListState = composite, activity = farmAspireId, scope = scope,
            laListOG= cachedRecordsByFarm.value[farmAspireId] ?: arrayListOf()
        )
    }

    // Only sync with the server when a network transport is available
    val connectivityManager =
        SystemServices.getService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // This is null when there is no active network, so the server refresh is skipped and only the
    // local saves take effect.
    val networkCapabilities = connectivityManager.activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
    // Only Wi-Fi, cellular, Ethernet and Bluetooth count; any other transport skips the refresh.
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
        // The server refresh runs before finishSync.
        viewModel.refreshFromServer(true)
        viewModel.finishSync()
    }
}
