/*
 * Refreshes the agricultural product list from local storage for the product type chosen in the UI
 * state. refreshAgriProducts turns the parser subtype into a record type and category, then passes
 * them with the current title text to GetDataFromLocalDB, which fills elrinexList.
 * RefreshAgriProductsContinuation wraps that call as a suspend block over a CoroutineScope.
 */
package app.diary.elrinex

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.application.dairy.diary.login.repo.GetDataFromLocalDB

internal suspend fun refreshAgriProducts(viewModel: ElrinexViewModel) {
    val parser = viewModel.uiState.parser()
    // Effluent shares the fertiliser record type, so only the category below tells Effluent and
    // Fertiliser apart.
    val connection =
        when (parser) {
            is app.melvomex.Feed -> "Feed Product"
            is app.melvomex.Chemical -> "Melvomex Product"
            is app.melvomex.Fertiliser -> "Fertiliser Product"
            is app.melvomex.Effluent -> "Fertiliser Product"
        }
    // Feed and Chemical get an empty category, while Fertiliser and Effluent are narrowed to Other
    // or Effluent.
    val category =
        when (parser) {
            is app.melvomex.Fertiliser -> "Other"
            is app.melvomex.Effluent -> "Effluent"
            is app.melvomex.Feed -> ""
            is app.melvomex.Chemical -> ""
        }
    // Passes elrinexList as the products state, with no recent-products list.
    GetDataFromLocalDB(viewModel.userAccountRepo)
        .refreshAgriProductsFromSmartStore(
            productsState = viewModel.elrinexList,
            searchText = viewModel.titleText.value,
            recordType = connection,
            category = category
        )
}

/** The launch block the Java callers start (refreshAgriProducts); the continuation is not used. */
class RefreshAgriProductsContinuation(private val viewModel: ElrinexViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refreshAgriProducts(viewModel)
}
