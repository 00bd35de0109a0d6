/*
 * Adds a record-type condition and a newest-first ordering to the query built by
 * TreatmentQueries.buildApplicationQuery for the farm and date filters, then runs it through
 * getLandApplicationModelList. The list comes back through the shared Ref box rather than as a
 * return value, so callers read resultHolder.element after load returns.
 */
package app.sync3

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlin.jvm.internal.Ref

/**
 * Loads the land applications of a farm, filtered by application type
 * (1 melvomex, 2 feed, 3 nitrogen fertiliser other than effluent, otherwise effluent).
 */
class LandApplicationsQuery(
    private val farmAspireId: String,
    private val filters: List<com.application.dairy.diary.utils.AccessDateRangeData>,
    private val applicationType: Int?,
    private val resultHolder: Ref.ObjectRef<ArrayList<*>?>,
    private val localDb: GetDataFromLocalDB
) {
    suspend fun load() {
        val headerQuery = TreatmentQueries.buildApplicationQuery(this.farmAspireId, this.filters)

        // A null or unrecognised type falls to the last branch. Type 3 and that branch split
        // nitrogen fertiliser applications on Sub_Type__c, and only type 3 keeps products whose
        // sub type is null.
        val typeCondition: String = when (this.applicationType) {
            1 -> "AND aa.{Melvomex_Application__c:RecordType.Name} = 'Melvomex Application'"
            2 -> "AND aa.{Melvomex_Application__c:RecordType.Name} = 'Feed Application'"
            3 -> " AND aa.{Melvomex_Application__c:RecordType.Name} = 'Nitrogen Application' " +
                "AND ap.{Agricultural_Product__c:RecordType.Name} = 'Fertiliser Product' " +
                "AND (ap.{Agricultural_Product__c:Sub_Type__c} IS NULL OR not ap.{Agricultural_Product__c:Sub_Type__c} = 'Effluent')"
            else -> {
                " AND aa.{Melvomex_Application__c:RecordType.Name} = " +
                "'Nitrogen Application' AND ap.{Agricultural_Product__c:RecordType.Name} = " +
                "'Fertiliser Product' AND ap.{Agricultural_Product__c:Sub_Type__c} = " +
                "'Effluent'"
            }
        }

        // Newest applications come first, ordered by date time and then by plain date.
        val orderBy = "ORDER BY aa.{Melvomex_Application__c:" +
            "Application_Date_Time__c} DESC, " +
            "aa.{Melvomex_Application__c:" +
            "Date__c} DESC"

        val finalQuery = headerQuery + typeCondition + orderBy
        this.resultHolder.element = this.localDb.getLandApplicationModelList(finalQuery)
    }
}
