package com.application.dairy.diary.login.repo

import io.UserAccountRepo
import melvomex.MelvomexApplication
import app.melvomex.ApplicationBlock
import block.ApplicationBlockItem
import com.application.dairy.diary.utils.AccessDateRangeData
import com.application.dairy.diary.utils.DataManagerUtil
import com.salesforce.androidsdk.mobilesync.app.MobileSyncSDKManager
import cp.i_2
import cp.s_2
import dq.p_2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import org.json.JSONArray
import partition.partitionResults
import query.QueryException

/**
 * All queries run against the "smartstore" store opened for the given account when this object is
 * created.
 */
class GetDataFromLocalDB(userAccount: UserAccountRepo) {
    @JvmField
    val store: s_2 = MobileSyncSDKManager.getInstance().I("smartstore", userAccount)

    fun fetchApplications(query: String): List<MelvomexApplication> {
        val results = try {
            val querySpec = i_2(query, 10000)
            store.q(querySpec, 0)
        } catch (e: Exception) {
            // Any failure from building or running the query surfaces as QueryException, with the
            // original kept as cause.
            throw QueryException(
                "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.",
                e
            )
        }
        val parser = MelvomexApplication.DEFAULT_SCHEMA
        // Each result row holds the soup as its first column
        val rows = JSONArray()
        for (i in 0 until results.length()) {
            rows.put((results.get(i) as JSONArray).get(0))
        }
        // Each row's parse result is kept separately, so one malformed soup does not stop the rest
        // being parsed before partitionResults sorts them.
        val parsed = (0 until rows.length()).map { i ->
            runCatching { parser.parse(rows.getJSONObject(i)) }
        }
        val list = partitionResults(parsed).records.map { it.record as MelvomexApplication }
        return list
    }

    fun fetchAgriApplications(farmId: String,dateRanges: List<AccessDateRangeData>, blocks: List<ApplicationBlock>): List<MelvomexApplication> {
        val applicationIdString = p_2.T0(blocks.map { it.productApplication }).joinToString(",") { sqlLiteral(it) }
        // A missing relation, or a failed lookup of External_GUID__c, yields '', which then
        // appears in the IN list as ''.
        val guidIds = p_2.T0(blocks.map { it.productApplicationRelation?.let {
            try {
               it["External_GUID__c"].toString()
            } catch (e: Exception) {
                ""
            }
        }.orEmpty() }).joinToString(",") { sqlLiteral(it) }

        // Application_Date_Time__c is used when present, else Date__c, for the date-range filter.
        val dateQuery =  DataManagerUtil.accessDateRangeQuery("IFNULL (" +
                "{Melvomex_Application__c:Application_Date_Time__c}, " +
                "{Melvomex_Application__c:Date__c}" +
                ") ",dateRanges)


        val query = "SELECT "+
                "{Melvomex_Application__c:_soup} "+
                " FROM {Melvomex_Application__c} WHERE " +
                "{Melvomex_Application__c:Farm__r.Aspire_ID__c} = " + sqlLiteral(farmId) +
                " AND ({Melvomex_Application__c:Id} IN ".plus("("+applicationIdString+")") +
                " OR  {Melvomex_Application__c:External_GUID__c} IN ".plus("("+guidIds+")) ") +
                " $dateQuery AND {Melvomex_Application__c:Active__c} = 'true' AND " +
                "({Melvomex_Application__c:__locally_deleted__}='false'" +
                " OR {Melvomex_Application__c:__locally_deleted__} IS NULL)" +
                " ORDER BY {Melvomex_Application__c:Application_Date_Time__c}," +
                " {Melvomex_Application__c:Date__c}"

        val results = try {
            val querySpec = i_2(query, 10000)
            store.q(querySpec, 0)
        } catch (e: Exception) {
            throw QueryException(
                "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.",
                e
            )
        }
        val parser = MelvomexApplication.DEFAULT_SCHEMA
        // Each result row holds the soup as its first column
        val rows = JSONArray()
        for (i in 0 until results.length()) {
            rows.put((results.get(i) as JSONArray).get(0))
        }
        val parsed = (0 until rows.length()).map { i ->
            runCatching { parser.parse(rows.getJSONObject(i)) }
        }
        val list = partitionResults(parsed).records.map { it.record as MelvomexApplication }
        return list
    }

    fun fetchBlocks(farmId: String, blockID: String = "",  blockGuid: String=""): List<ApplicationBlockItem> {
        var query = "SELECT {Block__c:_soup} FROM {Block__c} WHERE {Block__c:Farm__r.Aspire_ID__c} = ${sqlLiteral(farmId)} AND {Block__c:Active__c} = 'true' "
        // An Id containing "local" is never matched by Id alone; it falls through to the GUID
        // branch. If blockGuid is also empty, no block filter is added and all active blocks for
        // the farm are returned.
        if (blockID.isNotEmpty() && !blockID.contains("local")) {
            query += "AND {Block__c:Id} = ${sqlLiteral(blockID)}"
        } else if(blockGuid.isNotEmpty()) {
            query += "AND ({Block__c:Id} = ${sqlLiteral(blockID)} OR {Block__c:External_GUID__c} = ${sqlLiteral(blockGuid)}) "
        }
        val results = try {
            val querySpec = i_2(query, 10000)
            store.q(querySpec, 0)
        } catch (e: Exception) {
            throw QueryException(
                "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.",
                e
            )
        }
        val parser = ApplicationBlockItem.parser
        // Each result row holds the soup as its first column
        val rows = JSONArray()
        for (i in 0 until results.length()) {
            rows.put((results.get(i) as JSONArray).get(0))
        }
        val parsed = (0 until rows.length()).map { i ->
            runCatching { parser.parse(rows.getJSONObject(i)) }
        }
        val list = partitionResults(parsed).records.map { it.record as ApplicationBlockItem }
        return list
    }

    fun fetchBlocksForPH(farmId: String): List<ApplicationBlockItem> {
        // Active blocks are returned except those whose area type is 'Support Land'.
        val query = "SELECT {Block__c:_soup} FROM {Block__c} WHERE {Block__c:Farm__r.Aspire_ID__c} = ${sqlLiteral(farmId)} AND {Block__c:Active__c} = 'true' AND  {Block__c:Farm_Area_Type__c}!='Support Land'"
        val results = try {
            val querySpec = i_2(query, 10000)
            store.q(querySpec, 0)
        } catch (e: Exception) {
            throw QueryException(
                "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.",
                e
            )
        }
        val parser = ApplicationBlockItem.parser
        // Each result row holds the soup as its first column
        val rows = JSONArray()
        for (i in 0 until results.length()) {
            rows.put((results.get(i) as JSONArray).get(0))
        }
        val parsed = (0 until rows.length()).map { i ->
            runCatching { parser.parse(rows.getJSONObject(i)) }
        }
        val list = partitionResults(parsed).records.map { it.record as ApplicationBlockItem }
        return list
    }

    fun fetchBlocksForLV(farmId: String): List<ApplicationBlockItem> {
        // Unlike the other block queries, there is no Active__c filter here, so inactive blocks
        // are included.
        val query = "SELECT {Block__c:_soup} FROM {Block__c} WHERE {Block__c:Farm__r.Aspire_ID__c} = ${sqlLiteral(farmId)} "
        val results = try {
            val querySpec = i_2(query, 10000)
            store.q(querySpec, 0)
        } catch (e: Exception) {
            throw QueryException(
                "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.",
                e
            )
        }
        val parser = ApplicationBlockItem.parser
        // Each result row holds the soup as its first column
        val rows = JSONArray()
        for (i in 0 until results.length()) {
            rows.put((results.get(i) as JSONArray).get(0))
        }
        val parsed = (0 until rows.length()).map { i ->
            runCatching { parser.parse(rows.getJSONObject(i)) }
        }
        val list = partitionResults(parsed).records.map { it.record as ApplicationBlockItem }
        return list
    }

    fun fetchBlockApplications(applications: List<MelvomexApplication>, block: ApplicationBlockItem? = null, useBlock:Boolean = false): List<ApplicationBlock> {
        // With useBlock set, applications is ignored. A null block is compared against the text
        // 'null'.
        val query = if (useBlock) {
            "SELECT {Application_to_Block__c:_soup} FROM {Application_to_Block__c} WHERE {Application_to_Block__c:Block__c} = ${sqlLiteral(block?.recordId)} and {Application_to_Block__c:Active__c} != 'false' " +
                    "and ({Application_to_Block__c:__locally_deleted__} = 'false' OR {Application_to_Block__c:__locally_deleted__} IS NULL) "
        } else {
            val applicationIds = p_2.T0(applications.map { it.id }).map { sqlLiteral(it) }.joinToString(",")
            val guid = p_2.T0(applications.map { it.externalGuid }).map { sqlLiteral(it) }.joinToString(",")

            // This returns before any query is built or run when the id list comes out empty.
            if (applicationIds.isEmpty()) {
                return emptyList()
            }
            "SELECT {Application_to_Block__c:_soup} FROM {Application_to_Block__c} WHERE " +
                    "(({Application_to_Block__c:Product_Application__c} IN ($applicationIds)) " +
                    "OR ({Application_to_Block__c:Product_Application__r.External_GUID__c} IN ($guid)) ) and " +
                    "{Application_to_Block__c:Active__c} != 'false' " +
                    "and ({Application_to_Block__c:__locally_deleted__} = 'false' OR {Application_to_Block__c:__locally_deleted__} IS NULL)"
        }

        val results = try {
            val querySpec = i_2(query, 10000)
            store.q(querySpec, 0)
        } catch (e: Exception) {
            throw QueryException(
                "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.",
                e
            )
        }
        val parser = ApplicationBlock.DEFAULT_ARGS
        // Each result row holds the soup as its first column
        val rows = JSONArray()
        for (i in 0 until results.length()) {
            rows.put((results.get(i) as JSONArray).get(0))
        }
        val parsed = (0 until rows.length()).map { i ->
            runCatching { parser.parse(rows.getJSONObject(i)) }
        }
        val list = partitionResults(parsed).records.map { it.record as ApplicationBlock }
        return list
    }

    private fun fetchDeadAnimals(farmId: String, dateRanges: List<AccessDateRangeData>): String {
        // The literal ".000+0000" suffix is only true because the formatter is switched to UTC
        // below. Milliseconds are always written as 000.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.000+0000")
        val start = Calendar.getInstance(TimeZone.getTimeZone("Pacific/Auckland"))
        // This finds the most recent June 1st that is at least a year back, in Auckland time. If
        // the date one year back falls before June, one more year is taken. So a run in March
        // reaches the June before last, and a run in August reaches last June.
        start.add(Calendar.YEAR, -1)
        if (start.get(Calendar.MONTH) < Calendar.JUNE) {
            start.add(Calendar.YEAR, -1)
        }
        start.set(Calendar.MONTH, Calendar.JUNE)
        start.set(Calendar.DAY_OF_MONTH, start.getActualMinimum(Calendar.DAY_OF_MONTH))
        // Stepping back one second gives 23:59:59 on May 31st, so the ">=" comparison takes in all
        // of June 1st.
        start.add(Calendar.SECOND, -1) // -1 second
        // This must be set before format() and after the calendar arithmetic. The Auckland
        // boundary is then written as its UTC instant.
        formatter.timeZone = TimeZone.getTimeZone("UTC")

        val treatmentStart = "(at.{Animal_Treatment__c:Treatment_Start_Date_Time__c} >= '" + formatter.format(start.time) + "')"
        val accessDateQuery = DataManagerUtil.accessDateRangeQuery("at.{Animal_Treatment__c:Treatment_Start_Date_Time__c}",dateRanges,true)
        // Only the SQL text is returned; nothing is run against the store here.
        var query =
            "SELECT " +
                    "at.{Animal_Treatment__c:Animal_ID__c}, " +
                    "at.{Animal_Treatment__c:Birth_ID__c}, " +
                    "max (at.{Animal_Treatment__c:Other_Outcome_Date__c}) " +
                    "FROM {Animal_Treatment__c} at " +
                    "WHERE at.{Animal_Treatment__c:Farm__r.Aspire_ID__c} = ${sqlLiteral(farmId)} " +
                    "AND $treatmentStart $accessDateQuery" +
                    "AND at.{Animal_Treatment__c:Active__c} = 'true' AND " +
                    "(at.{Animal_Treatment__c:__locally_deleted__} = 'false' OR at.{Animal_Treatment__c:__locally_deleted__} IS NULL) " +
                    "AND at.{Animal_Treatment__c:Status__c}  in ('Collected Dead','Culled','Buried on Farm','Other','Sold','Pet Food') " +
                    "AND  (COALESCE(at.{Animal_Treatment__c:Source_System__c}, '') NOT LIKE '%MINDA Live%' ) " +
                    "GROUP BY at.{Animal_Treatment__c:Animal_ID__c}, at.{Animal_Treatment__c:Birth_ID__c}"

        return query
    }

    /**
     * Quotes a value as a SQL string literal, doubling embedded quotes, so O'Brien becomes
     * 'O''Brien'. A null value becomes the text 'null', not SQL NULL.
     */
    private fun sqlLiteral(value: Any?): String =
        "'" + value.toString().replace("'", "''") + "'"




}
