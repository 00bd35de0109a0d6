/*
 * Refreshes the paddock list from the store and copies its application block items into
 * pendingIds. It sets each item's selected flag, then orders the list with two comparators. When
 * any items remain, it passes the view model to a follow-up continuation. It ends by incrementing
 * elrinexState.
 */
package app.diary.elrinex

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.blocks.ApplicationBlockItem
import app.parsing.RecordPair
import com.bumptech.glide.e_2
import k0.q_2
import kotlinx.coroutines.launch

internal suspend fun ElrinexViewModel.refreshElrinexCoroutine(
    paddocks: MutableState<List<RecordPair>>,
    elrinexState: MutableState<Int>,
    localAppList: List<ApplicationBlockItem>
) {
    getDataFromLocalDB.refreshElrinexFromSmartStore(paddocks, titleText.value)

    val elrinexItems = paddocks.value
    val applicationBlockItems =
        elrinexItems.map { it.item as ApplicationBlockItem }
    pendingIds = applicationBlockItems.toMutableList()

    // Selection comes from the current UI state, then the local block list, then the search match.
    pendingIds.forEach { item ->
        val isSelected = item.selected
        val text = item.id

        val formEntrySelected =
            uiState.selectedItems?.find { it.id == text }?.selected?.value

        val isSelectedText = formEntrySelected ?: run {
            val localBlockSelected =
                localAppList.find { it.id == text }?.selected?.value

            // The search text decides only when neither source has the id. For example, a
            // searchText of "B7" marks just the item with id "B7" selected.
            localBlockSelected ?: (searchText == text)
        }

        isSelected.value = isSelectedText
    }


    // Cleared after the loop, so a search match affects selection on this one refresh only.
    searchText = null

    if (pendingIds.size > 1) {
        pendingIds.sortWith(q_2(16))
    }

    val filteredBlockItemDB =
        pendingIds.sortedWith(q_2(15))
    pendingIds = e_2.j0(filteredBlockItemDB)

    // Makes selectedIds a list rather than null before the follow-up step below is started.
    if (selectedIds == null) {
        selectedIds = arrayListOf()
    }

    // Skipped when the refreshed list is empty.
    if (pendingIds.any()) {
        vl.x_2.x(viewModelScope, null, 0, CollectUniqueIdsContinuation(this, null), 3)
    }

    // Bumping the counter, for example from 3 to 4, gives the state a new value even when the list
    // contents are unchanged.
    elrinexState.value = elrinexState.value + 1
}

/**
 * The launch block form RefreshSelectedPaddocksSuspend starts
 * (`RefreshElrinexCoroutine(viewModel, paddocks, refresh, selected, null)`): the refresh above.
 */
class RefreshElrinexCoroutine(
    private val viewModel: ElrinexViewModel,
    private val paddocks: MutableState<List<RecordPair>>,
    private val elrinexState: MutableState<Int>,
    private val localAppList: List<ApplicationBlockItem>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        viewModel.refreshElrinexCoroutine(paddocks, elrinexState, localAppList)
}
