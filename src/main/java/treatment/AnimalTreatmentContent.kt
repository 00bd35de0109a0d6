package treatment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.application.dairy.diary.montlynumber.presentation.MonthSummary

/** The monthly numbers' month row, under the name montlynumber.presentation.MonthItemsRenderer calls it by. */
object AnimalTreatmentContent {
    /**
     * One month of a season's list: the month and how many of its checks are done of all ("1/13");
     * pressing it hands the month to onSelect (the renderer's SelectionHandler: the month's overview).
     */
    @JvmStatic
    @Composable
    fun MonthItemRow(summary: MonthSummary, onSelect: (String) -> Any, composer: k0.i_2, changed: Int) {
        Row(modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp).clickable { onSelect(summary.month) }) {
            Text(summary.month)
            Text("${summary.noOfCompletedMonth}/${summary.totalMonth}", modifier = Modifier.padding(start = 12.dp))
        }
    }
}
