/*
 * Runs the record-page entry query for a farm and record type on the given dispatcher. It then
 * writes to resultState.value a new ArrayList holding only the pairs whose record is a
 * RecordingPageEntry.
 */
package app.sync3

import app.dornera.ui.RecordingPageEntry
import app.parsing.RecordPair
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import k0.a1_2
import kotlinx.coroutines.x_2

class RecordPageFilter(
    private val localDb:GetDataFromLocalDB,
    private val job:kotlinx.coroutines.CoroutineDispatcher,
    private  val farmId:String,
    private  val recordType:String,
    private val resultState:a1_2<ArrayList<RecordPair>>
) {
    suspend fun run(): Unit {
        val qry = localDb.runRecordPageEntryQuery(job, farmId, recordType)
        resultState.value = ArrayList(qry.records.filter{it.record is RecordingPageEntry})
    }
}
