package app.sync3

import com.application.dairy.diary.utils.AccessDateRangeData

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import com.application.dairy.diary.elrinex.model.ElrinexHistoryModel
import app.blocks.ApplicationBlockItem
import results.partitionResults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Combines feed and non-feed elrinex history, adding a placeholder row for each history elrinex
 * that neither builder produced.
 */
class ElrinexHistoryMerger(
    private val repo: GetDataFromLocalDB,
    private val farmId: String,
    private val categories: List<AccessDateRangeData>,
) {
    suspend fun merge(scope: CoroutineScope): results.PartitionedResults {
        val history: List<ApplicationBlockItem> = repo.fetchBlocksForPH(farmId)
        val feed = repo.fetchFeedApplications(farmId, categories)
        val nonFeed = repo.fetchNonFeedApplications(farmId, categories)
        // Both summaries cover the union of non-feed and feed applications, so either builder can
        // look up any application it is given.
        val blockSummaryByApp = repo.fetchBlockApplications(nonFeed + feed)
        val productSummaryByApp = repo.fetchProductApplication(nonFeed + feed)
        val productMap = repo.fetchProducts(productSummaryByApp)

        // Feed and non-feed history are built concurrently on the default dispatcher.
        val feedDeferred = scope.async(Dispatchers.Default) {
            // The builder's body does not suspend: run it in place, it returns the history rows.
            ElrinexHistoryBuilder(
                history,
                blockSummaryByApp,
                productSummaryByApp,
                feed,
                productMap,
            null).invokeSuspend(Unit) as List<ElrinexHistoryModel>
        }
        val otherDeferred = scope.async(Dispatchers.Default) {
            ElrinexHistoryBuilder2(
                history,
                blockSummaryByApp,
                productSummaryByApp,
                nonFeed,
                productMap,
            null).invokeSuspend(Unit) as List<ElrinexHistoryModel>
        }
        val feedResult = feedDeferred.await()
        val otherResult = otherDeferred.await()
        val combined = otherResult + feedResult
        val processedPaddocks: Set<String?> = combined.map { it.elrinexId }.toSet()
        val unprocessedPaddocks: MutableList<ApplicationBlockItem> = mutableListOf()
        // Duplicates in history are not removed, so a elrinex listed twice without a built row
        // gets two fallback rows.
        for (elrinex in history) {
            if (!processedPaddocks.contains(elrinex.elrinexId)) {
                unprocessedPaddocks.add(elrinex)
            }
        }
        val fallback: MutableList<ElrinexHistoryModel> = mutableListOf()
        for (elrinex in unprocessedPaddocks) {
            // Only id, name and size are carried over; a missing id, name or size becomes
            // an empty string, and every other field is empty or 0.
            val areaStr: String = elrinex.elrinexSize ?: ""
            fallback.add(
                ElrinexHistoryModel(elrinex.elrinexId ?: "", elrinex.elrinexName ?: "", areaStr, "", "", "", "", "", 0, "", "", "", "", null)
            )
        }
        // Output order is fallback rows first, then non-feed rows, then feed rows.
        val fallbackAndFeedResult = fallback + (otherResult + feedResult)
        // Every item is wrapped as a success, so no failures reach partitionResults from here.
        return partitionResults(fallbackAndFeedResult.map { it: ElrinexHistoryModel ->
            Result.success(it)
        })
    }
}
