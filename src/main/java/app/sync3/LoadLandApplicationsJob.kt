/*
 * Adds an External_GUID__c equality clause to the shared application query. It stores the
 * resulting model list in the Ref holder, which the caller reads after invoke returns.
 */
package app.sync3

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlin.jvm.internal.Ref

class LoadLandApplicationsJob(
    private val db: GetDataFromLocalDB,
    private val farmId: String,
    private val externalGuid: String,
    private val applicationStatusList: List<com.application.dairy.diary.utils.AccessDateRangeData>,
    private val landApplicationModelDataList: Ref.ObjectRef<Any?>,
) {
    suspend operator fun invoke() {
        // Single quotes in the GUID are doubled so the value stays inside its literal.
        val query = TreatmentQueries.buildApplicationQuery(farmId, applicationStatusList) +
            " AND aa.{Melvomex_Application__c:External_GUID__c} = '" +
            externalGuid.replace("'", "''") + "' "
        val list = db.getLandApplicationModelList(query)
        landApplicationModelDataList.element = list
    }
}
