package app.sync3

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import k0.a1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.x_2

class TreatmentListLauncher(
    private val scope:CoroutineScope,
    private val resultState: a1_2<List<TreatmentListEntry?>>,
    private val localDb:GetDataFromLocalDB,
    private val parentJob:kotlinx.coroutines.CoroutineDispatcher,
    private val farmId:String,
    private val maxItems:Int,
    private val dateRanges:List<DateRangeSpec>,
){
    /**
     * Awaiting straight away makes run suspend until the loader finishes; a loader failure is
     * rethrown here and leaves resultState unchanged.
     */
    suspend fun run(){
        val data = scope.async{
            LaListEntryLoader(localDb,parentJob,farmId, maxItems = maxItems,dateRanges = dateRanges).run()
        }.await()
        resultState.value=data
    }
}
