/*
 * Fills a lazy list with one MonthlyCheckRow per MonthlyCheck, in the order of months, passing
 * each row the same navigation controller and view model.
 */
package app.hygiene

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.dairy.util.MonthlyCheckRow
import app.hygiene.data.MonthlyCheck
import app.sync4.MainViewModel

/** The rows of the monthly hygiene check's summary, one a month. */
class MonthlyCheckListContent(
    private val months: List<MonthlyCheck>,
    private val navController: i4.z_2,
    private val viewModel: MainViewModel,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // An empty months list adds no items.
        scope.items(months) { month -> MonthlyCheckRow(month, navController, viewModel) }
    }
}
