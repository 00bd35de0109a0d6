/*
 * Builds a soup query for one farm's melvomex application records. The query keeps rows that fall
 * within the date ranges, are not locally deleted and are not marked inactive. A product filter is
 * added, and both the record type and the product filter are chosen by recordType. The query,
 * filter and farm id go to the repository, and the loaded list is written to productRef.element,
 * which the caller reads after build returns.
 */
package app.sync3

import com.application.dairy.diary.utils.AccessDateRangeData

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import com.application.dairy.diary.utils.DataManagerUtil
import java.time.ZonedDateTime
import kotlin.jvm.internal.Ref

/** Builds the application and product queries for the chosen record type and stores the loaded models in [productRef]. */
class MelvomexQueryBuilder(
    private val farmId: String,
    private val dateRanges: List<AccessDateRangeData>,
    private val recordType: Int?,
    private val productRef: Ref.ObjectRef<Any?>,
    private val repository: GetDataFromLocalDB,
) {
    suspend fun build() {
        // The date filter uses the application date/time and falls back to Date__c when that is
        // null.
        val sqlDateRange = DataManagerUtil.accessDateRangeQuery(
            "IFNULL({Melvomex_Application__c:Application_Date_Time__c},{Melvomex_Application__c:Date__c})",
            dateRanges,
            false,
        )
        // Doubling single quotes keeps an id such as a'b inside the quoted literal.
        val escapedFarmId = farmId.replace("'", "''")
        var applicationQuery = "SELECT {Melvomex_Application__c:_soup} " +
                "FROM {Melvomex_Application__c} " +
                "WHERE {Melvomex_Application__c:Farm__r.Aspire_ID__c} = '$escapedFarmId' " +
                "and ({Melvomex_Application__c:__locally_deleted__}='false' OR {Melvomex_Application__c:__locally_deleted__} IS NULL) and ({Melvomex_Application__c:Active__c} != 'false' OR {Melvomex_Application__c:Active__c} IS NULL) $sqlDateRange"

        // 1 selects melvomex and 2 feed applications; any other value, including null and 3,
        // selects nitrogen applications.
        val recordTypeFilter = when (recordType) {
            1 -> " AND {Melvomex_Application__c:RecordType.Name} = 'Melvomex Application'"
            2 -> " AND {Melvomex_Application__c:RecordType.Name} = 'Feed Application'"
            else -> " AND {Melvomex_Application__c:RecordType.Name} = 'Nitrogen Application' "
        }
        // Newest first by date/time, with ties ordered by date.
        applicationQuery = applicationQuery + recordTypeFilter +
                "ORDER BY {Melvomex_Application__c:Application_Date_Time__c} DESC, " +
                "{Melvomex_Application__c:Date__c} DESC"

        var productFilter = ""
        // 1 and 2 add no product filter. 3 keeps fertiliser products that are not Effluent. Any
        // other value, including null, keeps only Effluent fertiliser products.
        if (recordType == 1 || recordType == 2) {
            productFilter = ""
        } else if (recordType == 3) {
            productFilter += " AND {Agricultural_Product__c:RecordType.Name} = 'Fertiliser Product'  AND ({Agricultural_Product__c:Sub_Type__c} IS NULL OR not {Agricultural_Product__c:Sub_Type__c} = 'Effluent') "
        } else {
            productFilter += " AND {Agricultural_Product__c:RecordType.Name} = 'Fertiliser Product' AND {Agricultural_Product__c:Sub_Type__c} = 'Effluent'"
        }

        productRef.element = repository.getLandAppModelListOGVer1(applicationQuery, productFilter, farmId)
    }
}
