/*
 * Loads a farm's land applications from the local store and narrows them to one product group
 * chosen by filterMode. Instead of returning values, it hands back both lists through the two Ref
 * holders. filter() runs one query, publishes the full result to applicationsRef, then filters it
 * and publishes the narrowed list to filteredRef, so callers must call filter() before reading
 * either Ref.
 */
package app.sync3

import com.application.dairy.diary.utils.AccessDateRangeData

import app.melvomex.LandApplication
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import com.application.dairy.diary.utils.DataManagerUtil
import kotlin.jvm.internal.Ref

class ApplicationFilter(
    private val farmId: String,
    private val dateRanges: List<AccessDateRangeData>,
    private val extraFilter: String,
    private val applicationsRef: Ref.ObjectRef<MutableList<LandApplication>>,
    private val localDb: GetDataFromLocalDB,
    private val filteredRef: Ref.ObjectRef<List<LandApplication>>,
    private val filterMode: Int
) {
    fun filter() {
        // The farm id has single quotes doubled, so O'Brien becomes 'O''Brien'. Rows flagged
        // locally deleted or with Active__c 'false' are skipped, while a null in either column
        // still passes. The date range tests the application date-time, falling back to Date__c
        // when that is null, and results come newest first.
        val applications = localDb.getLandApplicationModelListOGReports("SELECT {Melvomex_Application__c:_soup} FROM {Melvomex_Application__c} WHERE {Melvomex_Application__c:Farm__r.Aspire_ID__c} = '${farmId.replace("'", "''")}' and ({Melvomex_Application__c:__locally_deleted__}='false' OR {Melvomex_Application__c:__locally_deleted__} IS NULL) and ({Melvomex_Application__c:Active__c} != 'false' OR {Melvomex_Application__c:Active__c} IS NULL) ${DataManagerUtil.accessDateRangeQuery("IFNULL({Melvomex_Application__c:Application_Date_Time__c},{Melvomex_Application__c:Date__c})", dateRanges, false)}" + extraFilter + " ORDER BY {Melvomex_Application__c:Application_Date_Time__c} DESC, {Melvomex_Application__c:Date__c} DESC", "", farmId)
        // Set before filtering so callers keep every loaded application; the objects are shared
        // with the filtered list, so product trimming below shows here too.
        applicationsRef.element = applications
        // Any filterMode other than 0 to 3 leaves this as the full list.
        var filtered: List<LandApplication> = applications
        when (filterMode) {
            // Modes 0 to 2 keep an application only if at least one product matches, and replace
            // its products with the matches. Example: an application with one grazed grown-on-farm
            // feed product and one fertiliser stays in mode 0 with just the feed product.
            0 -> filtered = applications.filter {
                val products = it.products.filter {
                    it.second.recordTypeName == "Feed Product"
                            && it.second.category == "Grazed"
                            && (it.second.type == "Global" && it.second.manufacturer == "Grown on Farm"
                            || (it.second.type == "Custom" && it.second.manufacturer == "Custom Products"))
                }
                if (products.isNotEmpty()) {
                    it.products = dq.p_2.s1(products)
                    true
                } else false
            }
            1 -> filtered = applications.filter {
                val products = it.products.filter {
                    it.second.recordTypeName == "Feed Product" &&
                            it.second.category == "Harvested and Stored"
                            && (it.second.type == "Global" && it.second.manufacturer == "Grown on Farm"
                            || (it.second.type == "Custom" && it.second.manufacturer == "Custom Products"))
                }
                if (products.isNotEmpty()) {
                    it.products = dq.p_2.s1(products)
                    true
                } else false
            }
            2 -> filtered = applications.filter {
                val products = it.products.filter {
                    it.second.recordTypeName == "Feed Product" &&
                            it.second.manufacturer == "Brought onto Farm" &&
                            it.second.type == "Global"
                }
                if (products.isNotEmpty()) {
                    it.products = dq.p_2.s1(products)
                    true
                } else false
            }

            // Products are not trimmed here. An application with no products passes, since all()
            // is true on an empty list, while a single Effluent fertiliser drops it.
            3 -> filtered = applications.filter {
                it.products.all { it.second.recordTypeName == "Fertiliser Product" && it.second.subType != "Effluent" }
            }
        }
        filteredRef.element = filtered
    }
}
