/*
 * Finds content document links for one record in the local store and parses each row into a
 * ContentDocumentLinkRecord, returning successes and failures through partitionResults. A query
 * failure stops the load with a QueryException, while a row that fails to parse only becomes a
 * failed result.
 */
package app.sync3

import app.dornera.ui.ContentDocumentLinkRecord
import app.errors.QueryException
import results.partitionResults
import results.PartitionedResults
import app.parsing.RecordPair
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.coroutineScope
import org.json.JSONArray

class ContentLinkLoader(
    private val localDb: GetDataFromLocalDB,
    private val linkedEntityId: String?,
    private val externalId: String
) {
    suspend fun load(): PartitionedResults =
        coroutineScope {
            val safeExternalId = externalId.replace("'", "''")
            // Without a linked entity id, only links with FileStatus 'Created' for the external id
            // are returned. With one, a link may match either id and may have any status except
            // 'Uploaded' or 'deleted'. The separate empty-or-null test is needed because a !=
            // comparison against NULL is not true in SQL.
            val querySpec: String = if (linkedEntityId.isNullOrEmpty()) "select {ContentDocumentLinkForPE:_soup} from {ContentDocumentLinkForPE} where " +
                    "({ContentDocumentLinkForPE:FileStatus}='Created' and {ContentDocumentLinkForPE:LinkedEntity_External_ID}='${safeExternalId}')" +
                    " and ({ContentDocumentLinkForPE:__locally_deleted__}='false' OR {ContentDocumentLinkForPE:__locally_deleted__} IS NULL)" else
                "select {ContentDocumentLinkForPE:_soup} from {ContentDocumentLinkForPE} where (((" +
                        "({ContentDocumentLinkForPE:FileStatus}!='Uploaded' and {ContentDocumentLinkForPE:FileStatus}!='deleted' ) or " +
                        "({ContentDocumentLinkForPE:FileStatus} ='' or {ContentDocumentLinkForPE:FileStatus}  IS NULL)) and (" +
                        "({ContentDocumentLinkForPE:LinkedEntity_External_ID}='${safeExternalId}') " +
                        "or {ContentDocumentLinkForPE:LinkedEntityId}='${linkedEntityId.replace("'", "''")}'" +
                        ")))" +
                        " and ({ContentDocumentLinkForPE:__locally_deleted__}='false' OR {ContentDocumentLinkForPE:__locally_deleted__} IS NULL)"
            val links = try {
                localDb.store.q(cp.i_2(querySpec, 10000), 0)
            } catch (e: Exception) {
                // The original exception is kept as the cause.
                throw QueryException(
                    "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.",
                    e
                )
            }
            // Each result row is an array whose first element is the soup entry
            val rows = JSONArray()
            for (i in 0 until links.length()) {
                // This cast and getJSONObject below run outside runCatching, so an unexpected row
                // shape throws out of load() rather than counting as a failed result.
                rows.put((links.get(i) as JSONArray).get(0))
            }
            val results = ArrayList<Result<*>>()
            for (i in 0 until rows.length()) {
                val json = rows.getJSONObject(i)
                results.add(runCatching { ContentDocumentLinkRecord.TYPE_KEY.parse(json) })
            }
            return@coroutineScope partitionResults(results)
        }
}
