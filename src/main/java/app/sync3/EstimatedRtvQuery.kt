/*
 * Looks up records for a list of ids and publishes one Long time, or -1L, to the result holder. A
 * stored estimated return-to-vat string is parsed when present; otherwise an end date is computed
 * from the treatment itself.
 */
package app.sync3

import com.application.dairy.diary.utils.AccessDateRangeData

import app.syvano.DorneRa
import app.treatment2.TreatmentCalculator
import app.util2.TreatmentFormatter
import com.application.dairy.diary.login.repo.GetDataFromLocalDB

// ---- EstimatedRtvQuery ------------------------------------------------------
class EstimatedRtvQuery(
    private val rtvIds: ArrayList<String>?,
    private val db: GetDataFromLocalDB,
    private val scope: kotlinx.coroutines.CoroutineDispatcher,
    private val farmId: String,
    private val recordType: String,
    private val statuses: List<AccessDateRangeData>,
    private val accountId: String,
    private val result: k0.a1_2<Long>
) {
    suspend operator fun invoke() {
        // A null id list returns without touching result, so the holder keeps whatever it held
        // before.
        val ids = rtvIds ?: return
        val response = db.runEstimatedRTVQuery(scope, ids, farmId, recordType, statuses, accountId)
        val records = response
        
        
        try {
            // Only the first returned record is used; an empty response gives an empty list and so
            // -1L below.
            val times = records.take(1).map { pair ->
                val treatment = pair as DorneRa
                val raw = treatment.estimatedReturnToVat
                if (raw == null || raw.isEmpty()) {
                    TreatmentCalculator.dateHelper.computeTreatmentEndDate(treatment)
                } else {
                    TreatmentFormatter.parseIsoDateTimeMillis(raw)
                }
            }
            result.setValue(if (times.isNotEmpty()) times[0] else -1L)
        } catch (e: Exception) {
            // The result falls back to -1L when a date cannot be computed.
            result.setValue(-1L)
        }

    }
}
