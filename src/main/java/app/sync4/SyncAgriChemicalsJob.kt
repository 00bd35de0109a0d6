/*
 * Passes the External_GUID__c field name and the application's GUID, empty when unset, to
 * saveRecordForParent. It then calls reloadAfterSave and finally runs onComplete on the main
 * dispatcher.
 */
package app.sync4

import app.melvomex.MelvomexApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun syncAgriChemicalsJob(
    viewModel: MainViewModel,
    application: MelvomexApplication,
    onComplete: () -> Unit
) {
    val melvoMexRepo = viewModel.melvoMexRepo
    val guid = application.externalGuid ?: ""
    melvoMexRepo.saveRecordForParent("External_GUID__c", guid, application)
    viewModel.reloadAfterSave()

    withContext(Dispatchers.Main) {
        onComplete()
    }
}
