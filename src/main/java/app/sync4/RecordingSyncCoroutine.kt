package app.sync4

import app.fdr.SeasonData
import app.fdr.FdrMonthValues.applyYesAnswer
import kotlinx.coroutines.sync.withLock

// ---------- recordingSync ----------
// Loads or saves the recording page for the saved key while holding the view model's mutex,
// then syncs the season recording and refreshes the recording list.
suspend fun MainViewModel.recordingSync(savedKey:String?, seasonData: SeasonData?) {
    // The mutex keeps overlapping calls from reading and saving the same season page at the same
    // time.
    mutex.withLock{
        try{
            // A null key does nothing, and the list is not refreshed either.
            if (savedKey!=null){
                var rec=seasonData?.selectedMonthData?.data?.get(savedKey) as app.fdr.StructureData?
                // A null seasonData also takes this branch. The page is built but never fetched,
                // and the sync below still runs with null.
                if (seasonData?.recordingPage==null){
                    val recordingPage=buildRecordingPage(savedKey)

                    if (seasonData!=null) {
                        val (_, _, fetchedPage) = getRecordingPage(
                            recordingPage
                        )
                        seasonData.recordingPage=fetchedPage
                    }
                } else {
                    // Here seasonData is known non-null, because its recordingPage was not null.
                    val recordingPage = seasonData.recordingPage
                    if (recordingPage?.farm.isNullOrEmpty()) {
                        if (recordingPage != null) {
                            // This runs only when farm is null or empty. For example, an fdrId of
                            // "a/b" becomes the farm "a-b".
                            recordingPage.farm = seasonData.fdrId?.replace("/", "-")
                        }
                    }
                    // When the record is flagged as previous data, the yes answer is applied
                    // before the page is saved.
                    if (rec?.isPreviousData == true) {
                        val page = seasonData.recordingPage!!
                        applyYesAnswer(page, savedKey)
                        seasonData.recordingPage = page
                    }
                    val recordingRecord=seasonData.recordingPage!!
                    // Local records that already carry an FDR id are saved by that id
                    if (recordingRecord.recordId?.contains("local")==true
                        && !seasonData.recordingPage!!.fdrId.isNullOrEmpty()) {
                        val localRecord = seasonData.recordingPage!!
                        if (seasonData.recordingPage!!.recordId != null) {
                            recordingRepo.saveRecordForParent("FDR_ID__c", seasonData.recordingPage!!.fdrId!!, localRecord)
                        }
                    } else {
                        // A null recordId skips the save, but the sync and refresh still run.
                        val recordId = seasonData.recordingPage!!.recordId
                        if (recordId != null) {
                            recordingRepo.saveRecordFor(recordId, seasonData.recordingPage!!)
                        }
                    }
                }
                // This runs after the load or save in either branch.
                syncSeasonRecording(savedKey, seasonData)
                refreshRecordingList(recordingListKey, recordingListFilter, recordingListScope)
            }
        } catch (e: Exception) {
            // Any failure, including a null page hit by !!, skips the sync and refresh that
            // follow.
            handleError(e)
        }
    }
}

/** The monthly numbers' save block as LoadAllDataTask runs it (saveFdr): recordingSync for the key and season. */
suspend fun loadAllDataBlock(viewModel: MainViewModel, key: String, request: SeasonData) = viewModel.recordingSync(key, request)

/** LoadAllDataTask's callback once the save has run, when it has one. */
fun runOnComplete(onComplete: (() -> Unit)?) {
    onComplete?.invoke()
}
