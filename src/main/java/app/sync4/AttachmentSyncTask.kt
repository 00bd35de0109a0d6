/*
 * Reconciles the local documents folder with the farm seasons loaded from the local store. After
 * refreshing the season list, it deletes stored files whose names no season references. It then
 * asks the view model to download each referenced file that is not found locally. Both steps run
 * only when the wifi-only flag is true and the network type reads WIFI.
 */
package app.sync4

import app.dornera.ui.FarmSeasonRecord
import app.parsing.RecordPair
import app.util.AppContextProvider
import app.work2.getNetworkType
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.Dispatchers
import java.io.File

internal suspend fun attachmentSyncTask(
    vm: MainViewModel,
    localDb: GetDataFromLocalDB,
    wifiOnlyState: Pair<*, *>
) {
    // The refresh also fills vm.farmSeasonsState; its result is cast to record pairs whose records
    // are read as farm season records.
    val pairsList = localDb.refreshAllFarmSeasonFromSmartStore(Dispatchers.IO, vm.farmSeasonsState) as List<RecordPair>
    val is_wifi_sync_only = wifiOnlyState.first as Boolean
    if (is_wifi_sync_only && getNetworkType(AppContextProvider.getContext()) == "WIFI") {
        val list = ArrayList<String?>()
        for (pair in pairsList) {
            val pageFileName = (pair.record as FarmSeasonRecord).redPagesFilename
            if (pageFileName != null) {
                list.add(pageFileName)
            }
        }
        val redPagesNew = list.toSet()
        // Files live in a documents subfolder of the app's external files directory; if that
        // folder is absent, nothing is deleted.
        val parentFile = File(AppContextProvider.getContext().getExternalFilesDir(null)?.absolutePath + File.separator + "documents")
        val storedFiles = if (parentFile.exists()) parentFile.listFiles() else null
        val redPagesAdded = storedFiles?.map { it.name }?.toHashSet()
        // Local documents that no longer belong to any farm season are removed
        redPagesAdded?.removeAll(redPagesNew)
        if (redPagesAdded != null) {
            for (fileName in redPagesAdded) {
                File(AppContextProvider.getContext().getExternalFilesDir(null)?.absolutePath + File.separator + "documents" + File.separator + fileName).delete()
            }
        }
        // Documents missing locally are downloaded again
        for (pair in pairsList) {
            val pageFileName = (pair.record as FarmSeasonRecord).redPagesFilename
            // A null filename also counts as missing, but the inner check then skips the download,
            // since it needs both the filename and the content document id.
            if ((if (pageFileName != null) MainViewModel.findDocumentFile(pageFileName) else null) == null) {
                val docId = (pair.record as FarmSeasonRecord).redPagesFilename
                val contentDocId = (pair.record as FarmSeasonRecord).contentDocumentId
                if (docId != null && contentDocId != null) {
                    vm.downloadDocument(contentDocId, docId)
                }
            }
        }
    }
}
