package com.application.dairy.diary.login.repo

import app.melvomex.MelvomexApplication
import app.melvomex.AgriculturalProduct
import melvomex.ProductApplication
import com.application.dairy.diary.utils.AccessDateRangeData
import com.application.dairy.diary.utils.DataManagerUtil
import errors.QueryException
import app.util2.TreatmentFormatter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import parsing.ParsedRecord
import results.partitionResults
import cp.i_2 as SoupQuery
import cp.s_2 as SoupStore

open class GetDataFromLocalDB(
    @JvmField val store: SoupStore
) {
    fun fetchFeedApplications(farm: String, listDateRanges: List<AccessDateRangeData>): List<MelvomexApplication> {

        val dateRangeQuery = DataManagerUtil.accessDateRangeQuery(
            "IFNULL ({Melvomex_Application__c:Application_Date_Time__c}, " +
                    "{Melvomex_Application__c:Date__c}) ".trimIndent(), listDateRanges
        )

        val queryOrders = "SELECT {Melvomex_Application__c:_soup} " +
                " FROM {Melvomex_Application__c} " +
                "WHERE {Melvomex_Application__c:Farm__r.Aspire_ID__c} = '" + farm.replace("'", "''") + "'  " +
                dateRangeQuery +
                " AND {Melvomex_Application__c:Active__c} = '" +
                "true" +
                "' AND ({Melvomex_Application__c:__locally_deleted__}='false' OR {Melvomex_Application__c:__locally_deleted__} IS NULL) "
                .trimIndent() +
                "AND ({Melvomex_Application__c:Application_Date_Time__c} <= '" + TreatmentFormatter.getCurrentDate() + "' or {Melvomex_Application__c:Date__c} <= '" + TreatmentFormatter.getCurrentDate() + "' ) "
                .trimIndent() +
                "AND {Melvomex_Application__c:RecordType.Name} = 'Feed Application' "
                .trimIndent()

        val result = try {
            val querySpec = SoupQuery(queryOrders, 10000)
            store.queryPage(querySpec, 0)
        } catch (e: Exception) {
            throw QueryException(
                "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.", e
            )
        }

        val parser = MelvomexApplication.DEFAULT_SCHEMA
        // Each result row holds the soup as its first column
        val soups = JSONArray()
        for (index in 0 until result.length()) {
            soups.put((result.get(index) as JSONArray).get(0))
        }
        val parsed = ArrayList<Result<ParsedRecord<MelvomexApplication>>>()
        for (i in 0 until soups.length()) {
            val jsonObject = soups.getJSONObject(i)
            parsed.add(runCatching { parser.parse(jsonObject) })
        }
        return partitionResults(parsed).records.map { it.value }
    }

    fun fetchNonFeedApplications(farm: String, listDateRanges: List<AccessDateRangeData>): List<MelvomexApplication> {

        val dateRangeQuery = DataManagerUtil.accessDateRangeQuery(
            "IFNULL ({Melvomex_Application__c:Application_Date_Time__c}, " +
                    "{Melvomex_Application__c:Date__c}) ".trimIndent(), listDateRanges
        )

        val queryOrders = "SELECT {Melvomex_Application__c:_soup} " +
                ", IFNULL({Melvomex_Application__c:Application_Date_Time__c},{Melvomex_Application__c:Date__c}) FROM {Melvomex_Application__c} " +
                "WHERE {Melvomex_Application__c:Farm__r.Aspire_ID__c} = '" + farm.replace("'", "''") + "'  " +
                dateRangeQuery +
                " AND {Melvomex_Application__c:Active__c} = '" +
                "true" +
                "' AND ({Melvomex_Application__c:__locally_deleted__}='false' OR {Melvomex_Application__c:__locally_deleted__} IS NULL) "
                    .trimIndent() +
                "AND ({Melvomex_Application__c:Application_Date_Time__c} <= '" + TreatmentFormatter.getCurrentDate() + "' or {Melvomex_Application__c:Date__c} <= '" + TreatmentFormatter.getCurrentDate() + "' ) "
                    .trimIndent() +
                "AND {Melvomex_Application__c:RecordType.Name} != '" + "Miscellaneous Agricultural Application' " + "AND {Melvomex_Application__c:RecordType.Name} != '" + "Feed Application' "
                    .trimIndent()

        val result = try {
            val querySpec = SoupQuery(queryOrders, 10000)
            store.queryPage(querySpec, 0)
        } catch (e: Exception) {
            throw QueryException(
                "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.", e
            )
        }

        val parser = MelvomexApplication.DEFAULT_SCHEMA
        // Each result row holds the soup as its first column
        val soups = JSONArray()
        for (index in 0 until result.length()) {
            soups.put((result.get(index) as JSONArray).get(0))
        }
        val parsed = ArrayList<Result<ParsedRecord<MelvomexApplication>>>()
        for (i in 0 until soups.length()) {
            val jsonObject = soups.getJSONObject(i)
            parsed.add(runCatching { parser.parse(jsonObject) })
        }
        return partitionResults(parsed).records.map { it.value }
    }

    fun fetchProductApplication(App : List<MelvomexApplication>): List<ProductApplication> {
        val orderIds = App.map { it.id }.distinct()
        val formattedOrderIds = orderIds
            .map { "'${it?.replace("'", "''")}'" }
            .joinToString(",")

        val orderExternalGuid = App.map { it.externalGuid }.distinct()
        val formattedOrderExternalGuid = orderExternalGuid
            .map { "'${it?.replace("'", "''")}'" }
            .joinToString(",")

        if (orderIds.isEmpty()) {
            return emptyList()
        }

        val queryOrders =
            "SELECT {Product_Application__c:_soup} FROM {Product_Application__c} " +
                    "WHERE ( {Product_Application__c:Agricultural_Application__c} IN (" +
                    formattedOrderIds + ") "+
                    "or {Product_Application__c:Agricultural_Application__r.External_GUID__c} IN ("+ formattedOrderExternalGuid + ")) AND " +
                    "({Product_Application__c:__locally_deleted__} = 'false' OR {Product_Application__c:__locally_deleted__} IS NULL)"

        val result = try {
            store.queryPage(SoupQuery(queryOrders, 10000), 0)
        } catch (e: Exception) {
            throw QueryException(
                "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.", e
            )
        }

        val parser = ProductApplication.DEFAULT_SCHEMA
        // Each result row holds the soup as its first column
        val soups = JSONArray()
        for (index in 0 until result.length()) {
            soups.put((result.get(index) as JSONArray).get(0))
        }
        val parsed = ArrayList<Result<ParsedRecord<ProductApplication>>>()
        for (i in 0 until soups.length()) {
            val jsonObject = soups.getJSONObject(i)
            parsed.add(runCatching { parser.parse(jsonObject) })
        }
        return partitionResults(parsed).records.map { it.value }
    }

    fun fetchProducts(
        productApp : List<ProductApplication>,
        queryToSearch: String? = ""
    ): List<AgriculturalProduct> {

        val productIds = productApp.map { it.agriculturalProduct }.distinct()
        val formattedProductIds = productIds
            .map { "'${it?.replace("'", "''")}'" }
            .joinToString(",")

        val productExternalGuid = productApp.map { productApplication ->
            val productJson = productApplication.agriculturalProductR
            val parsed = if (productJson != null) {
                try {
                    "${productJson["External_GUID__c"]}"
                } catch (e: Exception) {
                    ""
                }
            } else {
                ""
            }
            parsed

        }.distinct()

        val formattedAgriculturalProductExternalGuid = productExternalGuid
            .map { "'${it.replace("'", "''")}'" }
            .joinToString(",")

        val queryProducts = if (queryToSearch.isNullOrEmpty()) {
            "SELECT {Agricultural_Product__c:_soup} FROM {Agricultural_Product__c} " +
                    "WHERE  ({Agricultural_Product__c:Id} IN (" + formattedProductIds + ") " +
                    "OR  {Agricultural_Product__c:External_GUID__c} IN (" + formattedAgriculturalProductExternalGuid + ")" +
                    ") "
        } else {
            val querySQl = StringBuilder()
            querySQl.append("SELECT {Agricultural_Product__c:_soup} FROM {Agricultural_Product__c} " +
                    "WHERE  ({Agricultural_Product__c:Id} IN (" + formattedProductIds + ") " +
                    "OR  {Agricultural_Product__c:External_GUID__c} IN (" + formattedAgriculturalProductExternalGuid + ")" +
                    ") ").append(queryToSearch)
            querySQl.toString()
        }

        val result = try {
            store.queryPage(SoupQuery(queryProducts, 10000), 0)
        } catch (e: Exception) {
            throw QueryException(
                "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.", e
            )
        }

        val parser = AgriculturalProduct.DEFAULT_SCHEMA
        // Each result row holds the soup as its first column
        val soups = JSONArray()
        for (index in 0 until result.length()) {
            soups.put((result.get(index) as JSONArray).get(0))
        }
        val parsed = ArrayList<Result<ParsedRecord<AgriculturalProduct>>>()
        for (i in 0 until soups.length()) {
            val jsonObject = soups.getJSONObject(i)
            parsed.add(runCatching { parser.parse(jsonObject) })
        }
        return partitionResults(parsed).records.map { it.value }

    }

    private suspend fun filterDeadAnimals(
        ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
        farmGuid: String,
        recordTypeDeveloperName: String,
        fieldName: String,
        searchName: Boolean,
        listDateRanges: List<AccessDateRangeData>,
        completed:Boolean = false,
        singleRecord: Boolean = false
    ) = withContext(ioDispatcher) {

        val dateRangeQuery = DataManagerUtil.accessDateRangeQuery(" IFNULL ({Treatment_Record__c:LastModifiedDate}, {Treatment_Record__c:CreatedDate}) ".trimIndent(),listDateRanges)

        val query =
            "SELECT {Treatment_Record__c:_soup}  FROM {Treatment_Record__c}  WHERE {Treatment_Record__c:Farm__r.Current_Aspire_GUID__c} = '${farmGuid.replace("'", "''")}' " +
                    "AND {Treatment_Record__c:Date_Of_Death__c} != '' " +
                    "AND {Treatment_Record__c:RecordType.DeveloperName} = '" + recordTypeDeveloperName.replace("'", "''") +
                    "'" + dateRangeQuery + " AND {Treatment_Record__c:Date_Of_Death__c} IS NOT NULL " +
                    "AND ({Treatment_Record__c:__locally_deleted__}='false' OR {Treatment_Record__c:__locally_deleted__} IS NULL) "

        val queryString = buildString {
            append(query)

            if (searchName) {
                append(
                    "AND {Treatment_Record__c:$fieldName} LIKE '%$fieldName%' AND " +
                            "{Treatment_Record__c:Active__c} = 'true' "
                )
            }
        }

        val querySpec = SoupQuery(queryString, 10000)
        store.queryPage(querySpec, 0)
    }

}
