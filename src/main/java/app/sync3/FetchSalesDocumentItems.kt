/*
 * Loads the visible, not locally deleted items of one parent sales document, each joined to any
 * content document link on its product, and parses them into SalesDocument results. The joined
 * document id and title are collected per row beside the soup entries. They are then copied onto
 * each successfully parsed record as pendingNote and pendingReference.
 */
package app.sync3

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import org.json.JSONArray
import app.dornera.ui.SalesDocument

class FetchSalesDocumentItems(
    private val parentDocumentId: String,
    private val localDb: GetDataFromLocalDB
) {

    suspend fun fetch(): results.PartitionedResults {
        val itemSoup = "Sales_Document_Item__c"

        val result: JSONArray = try {
            // The deleted-link check sits in the join condition, not the WHERE clause, so an item
            // with no live link still appears with null columns. An item with several links
            // appears once per link.
            val queryText =
                "select sdi.{$itemSoup:_soup}, " +
                        "cd.{ContentDocumentLinkForFD:ContentDocumentId}," +
                        "cd.{ContentDocumentLinkForFD:ContentDocument.Title}" +
                        " from {$itemSoup} sdi" +
                        " left join {ContentDocumentLinkForFD} cd on cd.{ContentDocumentLinkForFD:LinkedEntityId} = sdi.{$itemSoup:Product__c}" +
                        " and (cd.{ContentDocumentLinkForFD:__locally_deleted__}= 'false' OR cd.{ContentDocumentLinkForFD:__locally_deleted__} IS NULL)" +
                        " where {$itemSoup:Parent_Sales_Document__c} = '${parentDocumentId.escapeQuotes()}'" +
                        " and sdi.{$itemSoup:Is_Visible__c} = 'true' and ({$itemSoup:__locally_deleted__}= 'false' OR {$itemSoup:__locally_deleted__} IS NULL)"

            localDb.store.q(cp.i_2(queryText, 10000), 0)
        } catch (e: Exception) {
            throw app.errors.QueryException(
                "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.",
                e
            )
        }
        val parser = SalesDocument.formatter
        val data = JSONArray()
        // Holds one (document id, title) pair per query row, index-aligned with data.
        val noteList = mutableListOf<Pair<String, String>>()
        // Column 0 holds the item's soup entry, columns 1 and 2 the joined content document's id and title.
        (0 until result.length()).forEach {
            data.put((result[it] as JSONArray)[0])
            // A null column becomes an empty string, so noteList always has exactly one pair per
            // row.
            val note: Any? = if ((result[it] as JSONArray).isNull(1)) "" else (result[it] as JSONArray)[1]
            val receiptId: Any? =
                if ((result[it] as JSONArray).isNull(2)) "" else (result[it] as JSONArray)[2]
            noteList.add(Pair(note?.toString() ?: "", receiptId?.toString() ?: ""))
        }
        val mappedResults =
            (0 until data.length())
                .map {
                    val json = data.getJSONObject(it)
                    runCatching {
                        parser.parse(json)
                    }
                }

        val queryResult = results.partitionResults(mappedResults)
        // Notes are matched to records by the row each record was parsed from, so failed rows do
        // not shift them.
        val parsedRows = mappedResults.indices.filter { mappedResults[it].isSuccess }
        // This relies on queryResult.records listing the successes in the same order as
        // mappedResults. The casts throw if a record is not a SalesDocument.
        queryResult.records
            .forEachIndexed { index, record ->
                (record.record as SalesDocument).pendingNote =
                    noteList[parsedRows[index]].first
                (record.record as SalesDocument).pendingReference =
                    noteList[parsedRows[index]].second
            }
        return queryResult
    }

}

// Doubles single quotes so a value stays inside its SQL string literal.
private fun String.escapeQuotes(): String = replace("'", "''")
