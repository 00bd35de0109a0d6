/*
 * Refreshes the recent-products view of the agricultural product list, with the same
 * parser-to-record-type and category mapping as refreshAgriProducts. The results go into
 * viewModel.filters, and pageState.value is given as the recent products.
 * RefreshAgriProductsRecentContinuation exposes the call as a suspend block over a CoroutineScope.
 */
package app.diary.elrinex

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.application.dairy.diary.login.repo.GetDataFromLocalDB

internal suspend fun refreshAgriProductsRecent(viewModel: ElrinexViewModel) {
    val parser = viewModel.uiState.parser()
    // Both when blocks are used as values with no else branch. A new parser subtype must therefore
    // be handled here and in refreshAgriProducts before this compiles.
    val connection =
        when (parser) {
            is app.melvomex.Feed -> "Feed Product"
            is app.melvomex.Chemical -> "Melvomex Product"
            is app.melvomex.Fertiliser -> "Fertiliser Product"
            is app.melvomex.Effluent -> "Fertiliser Product"
        }
    val category =
        when (parser) {
            is app.melvomex.Fertiliser -> "Other"
            is app.melvomex.Effluent -> "Effluent"
            is app.melvomex.Feed -> ""
            is app.melvomex.Chemical -> ""
        }
    // Same lookup as refreshAgriProducts, but passes filters and pageState.value rather than
    // elrinexList.
    GetDataFromLocalDB(viewModel.userAccountRepo)
        .refreshRecentAgriProductsFromSmartStore(
            productsState = viewModel.filters,
            searchText = viewModel.titleText.value,
            recordType = connection,
            category = category,
            recentProducts = viewModel.pageState.value
        )
}

/** The launch block the Java callers start (refreshAgriProductsRecent); the continuation is not used. */
class RefreshAgriProductsRecentContinuation(private val viewModel: ElrinexViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refreshAgriProductsRecent(viewModel)
}
