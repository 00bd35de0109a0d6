package app.hygiene

import app.hygiene.data.MonthlyCheck
import app.sync4.MainViewModel
import com.application.dairy.diary.monthlyhyginecheck.presentation.SingleTopNavOptions

/**
 * Opens a month of the monthly hygiene check (reports_mhc_summary/<month name>) and makes it the
 * view model's selected month. Kind 16: the month row pressed (data is its MonthlyCheck); kind 17:
 * Perform Checks (data is the list of months, the current one first).
 */
class MonthlyCheckNavigation(
    private val data: Any,
    private val viewModel: MainViewModel,
    private val navController: i4.z_2,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val check = if (kind == 17) (data as List<*>).first() as MonthlyCheck else data as MonthlyCheck
        // month may be unwrapped (0 or less: a month of an earlier year)
        var month = check.month
        var year = check.year
        while (month <= 0) {
            month += 12
            year--
        }
        viewModel.selectedMonth = month
        viewModel.selectedYear = year
        navController.navigate("reports_mhc_summary/{label}".replace("{label}", check.monthName), SingleTopNavOptions)
    }
}
