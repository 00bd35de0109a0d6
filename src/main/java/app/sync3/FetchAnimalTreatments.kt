/*
 * Builds a smart SQL query for the most recently modified active Animal_Treatment__c entry of one
 * farm that matches a drug name and category, runs it against the local store and parses the rows
 * into partitioned results. Two flags pick one of four query shapes: an "other" drug adds a match
 * on the other-drug detail, and a "General" record type is matched exactly instead of through a
 * fixed list. Store errors surface as QueryException, while each row's parse outcome is kept as a
 * Result.
 */
package app.sync3

import com.application.dairy.diary.utils.AccessDateRangeData

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import com.application.dairy.diary.utils.DataManagerUtil
import org.json.JSONArray
import app.syvano.DorneRa

/**
 * otherDetail and drugCategory may be null; orEmpty turns them into empty literals in the query.
 */
class FetchAnimalTreatments(
    private val drugName: String,
    private val farmId: String,
    private val otherDetail: String?,
    private val drugCategory: String?,
    private val recordType: String,
    private val dateFilters: List<AccessDateRangeData>,
    private val localDb: GetDataFromLocalDB
) {

    suspend fun fetch(): results.PartitionedResults {
        val soupName = "Animal_Treatment__c"

        // Both building the text and the store call sit inside the try, so any Exception from
        // either is rethrown as QueryException with the original as its cause.
        val result: JSONArray = try {
            // Case-insensitive, so "Other" and "OTHER" both select the other-drug branches.
            val isOtherDrug = drugName.equals("other", true)
            // Already quoted and comma-separated, so it drops straight into the in (...) clause.
            val driedRecordTypes = "'Drench','Dry Cow Treatment','Vaccine','WHT'"

            // Only "General" filters on the given record type; any other value matches the fixed list.
            val isGeneralRecordQuery =
                recordType == "General"
            // Example: drugName "other" with recordType "Vaccine" takes the third branch, which
            // adds the other-detail match and accepts any of the four listed record types. Every
            // branch ends with ORDER BY LastModifiedDate desc LIMIT 1, so at most one row comes
            // back.
            val queryText = when {
                isOtherDrug && isGeneralRecordQuery ->
                    "SELECT {$soupName:_soup} " +
                            "FROM {$soupName}" +
                            " WHERE {$soupName:Farm__r.Aspire_ID__c} ='${farmId.escapeQuotes()}'" +
                            " AND {$soupName:Active__c} = 'true'" +
                            " AND {$soupName:Drug_Name_DD_App__c} = '${drugName.escapeQuotes()}'" +
                            " AND {$soupName:Other_Drug_Detail__c} = '${otherDetail.orEmpty().escapeQuotes()}'" +
                            " AND {$soupName:Drug_Category__c} = '${drugCategory.orEmpty().escapeQuotes()}'" +
                            " AND {$soupName:RecordType.Name} = '${recordType.escapeQuotes()}' " +
                            DataManagerUtil.accessDateRangeQuery("{$soupName:Treatment_Start_Date_Time__c}", dateFilters) +
                            "ORDER BY {$soupName:LastModifiedDate} desc LIMIT 1"

                isGeneralRecordQuery ->
                    "SELECT {$soupName:_soup} " +
                            "FROM {$soupName}" +
                            " WHERE {$soupName:Farm__r.Aspire_ID__c} ='${farmId.escapeQuotes()}'" +
                            " AND {$soupName:Active__c} = 'true'" +
                            " AND {$soupName:Drug_Name_DD_App__c} ='${drugName.escapeQuotes()}'" +
                            " AND {$soupName:Drug_Category__c} ='${drugCategory.orEmpty().escapeQuotes()}'" +
                            " AND {$soupName:RecordType.Name} = '${recordType.escapeQuotes()}' " +
                            DataManagerUtil.accessDateRangeQuery("{$soupName:Treatment_Start_Date_Time__c}", dateFilters) +
                            "ORDER BY {$soupName:LastModifiedDate} desc LIMIT 1"

                isOtherDrug ->
                    "SELECT {$soupName:_soup} " +
                            "FROM {$soupName}" +
                            " WHERE {$soupName:Farm__r.Aspire_ID__c} ='${farmId.escapeQuotes()}'" +
                            " AND {$soupName:Active__c} = 'true'" +
                            " AND {$soupName:Drug_Name_DD_App__c} = '${drugName.escapeQuotes()}'" +
                            " AND {$soupName:Other_Drug_Detail__c} = '${otherDetail.orEmpty().escapeQuotes()}'" +
                            " AND {$soupName:Drug_Category__c} = '${drugCategory.orEmpty().escapeQuotes()}'" +
                            " AND {$soupName:RecordType.Name} " +
                            "in ($driedRecordTypes) " +
                            DataManagerUtil.accessDateRangeQuery("{$soupName:Treatment_Start_Date_Time__c}", dateFilters) +
                            "ORDER BY {$soupName:LastModifiedDate} desc LIMIT 1"

                else ->
                    "SELECT {$soupName:_soup} " +
                            "FROM {$soupName}" +
                            " WHERE {$soupName:Farm__r.Aspire_ID__c} ='${farmId.escapeQuotes()}'" +
                            " AND {$soupName:Active__c} = 'true'" +
                            " AND {$soupName:Drug_Name_DD_App__c} ='${drugName.escapeQuotes()}'" +
                            " AND {$soupName:Drug_Category__c} ='${drugCategory.orEmpty().escapeQuotes()}'" +
                            " AND {$soupName:RecordType.Name} " +
                            "in ($driedRecordTypes) " +
                            DataManagerUtil.accessDateRangeQuery("{$soupName:Treatment_Start_Date_Time__c}", dateFilters) +
                            "ORDER BY {$soupName:LastModifiedDate} desc LIMIT 1"
            }

            // The returned value is used as a JSONArray of rows, and each row is itself a
            // JSONArray.
            localDb.store.q(cp.i_2(queryText, 10000), 0)
        } catch (e: Exception) {
            throw app.errors.QueryException(
                "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.",
                e
            )
        }

        val parser = DorneRa.deserializer
        val rows = JSONArray()
        // Only column 0 of each row, the soup entry, is kept. A row that is not a JSONArray throws
        // ClassCastException here, outside the try.
        for (index in 0 until result.length()) {
            rows.put((result[index] as JSONArray)[0])
        }

        return results.partitionResults(
            (0 until rows.length()).map { index ->
                val json = rows.getJSONObject(index)
                // runCatching turns a parse failure into a failed Result, so one bad row does not
                // stop the others. partitionResults receives the results in row order.
                runCatching { parser.parse(json) }
            }
        )

    }

}

// Doubles single quotes so a value stays inside its SQL string literal.
private fun String.escapeQuotes(): String = replace("'", "''")
