/*
 * Runs one of three view-model actions chosen by actionId. Action 0 flips the expanded flag and
 * then refreshes. Action 1 logs an analytics event and re-sorts the item list, switching between
 * two sort orders based on sortAscending. Any other id hides the dialog.
 */
package app.customproduct.ui

import android.os.Bundle
import app.constants.EnumNameMapper
import app.sync4.DiaryViewModel
import app.treatment.ui.AppUtils
import com.application.dairy.diary.MainApplication
import app.sync4.SortComparator
import com.bumptech.glide.e_2

class ElrinexToggleLambda(
    private val viewModel: DiaryViewModel,
    private val actionId: Int,
) : Function0<Unit> {
    override fun invoke() {
        if (actionId == 0) {
            viewModel.expandedFlag.value = !viewModel.expandedFlag.value
            // refresh runs after the flag is flipped, so it sees the new value.
            viewModel.refresh()
        } else if (actionId == 1) {
            // The bundle is filled and logged with the event below.
            val elrinex = Bundle()
            // A null or empty pendingLabel is logged as "Unknown".
            elrinex.putString("Farm_Source_ID", if (AppUtils.pendingLabel.isNullOrEmpty()) "Unknown" else AppUtils.pendingLabel)
            EnumNameMapper.logFirebaseEvent(MainApplication.sharedState, "SortPaddocksElrinexName", elrinex)
            val sorted = viewModel.sortAscending.value
            if (!sorted) {
                // The in-place sort runs only for two or more items. Kotlin's sortedWith on the
                // next line is stable, so items it treats as equal keep the order from this first
                // sort.
                viewModel.itemList.takeIf { it.size > 1 }?.sortWith(SortComparator(20))
                viewModel.itemList = e_2.j0(viewModel.itemList.sortedWith(SortComparator(18)))
                // Storing true makes the next call take the else branch, so repeated taps
                // alternate the two orderings.
                viewModel.sortAscending.value = true
            } else {
                viewModel.itemList.takeIf { it.size > 1 }?.sortWith(SortComparator(19))
                viewModel.itemList = e_2.j0(viewModel.itemList.sortedWith(SortComparator(17)))
                viewModel.sortAscending.value = false
            }
        } else if (actionId == 2) {
            // Action 2 and every unmatched id both just close the dialog.
            viewModel.dialogVisible.value = false
        } else {
            viewModel.dialogVisible.value = false
        }
    }
}
