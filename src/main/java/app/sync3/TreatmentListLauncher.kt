/*
 * Runs runLaListEntryQuery for the farm with maxItems and dateRanges inside scope, waits for it,
 * and stores the list in resultState.value. If the query throws, await rethrows and resultState is
 * left unchanged.
 */
package app.sync3

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import k0.a1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class TreatmentListLauncher(
    private val scope:CoroutineScope,
    private val resultState: a1_2<List<Any?>>,
    private val localDb:GetDataFromLocalDB,
    private val parentJob:kotlinx.coroutines.CoroutineDispatcher,
    private val farmId:String,
    private val maxItems:Int,
    private val dateRanges:List<com.application.dairy.diary.utils.AccessDateRangeData>,
){
    suspend fun run(){
        val data = scope.async{
            localDb.runLaListEntryQuery(parentJob, farmId, maxItems, dateRanges)
        }.await()
        resultState.value=data
    }
}
