@file:Suppress("UNCHECKED_CAST")

package lambdas

import androidx.compose.runtime.MutableState as MutableValue
import androidx.navigation.NavHostController as HostController
import app.customproduct.ui.MappedItemLambda
import app.sync4.DiaryViewModel
import com.application.dairy.diary.DiaryNavOptionsLambda
import com.bumptech.glide.d_2
import lazylist.LazyListBuilder as LazyItemsScope
import treatmentlist.TreatmentItemContent

/**
 * Branch 20 of lambdas.SwitchLambda (a list of treatment records by row), moved text kept: nothing
 * builds it and its row, treatmentlist.TreatmentItemContent, is in no file; held out.
 */
class SwitchLambdaKinds(val firstCapture: Any?, val secondCapture: Any?, val thirdCapture: Any?, val branch: Int) {
    fun buildLazyColumn(scope: LazyItemsScope) {
        val g2 = thirdCapture
        val f1 = secondCapture
        val e1 = firstCapture
        when (branch) {
            20 -> {
                val viewModel = e1 as DiaryViewModel
                val records = viewModel.recordList.value as List<Any?>
                val navController = f1 as HostController
                val expandedState = g2 as MutableValue<Any?>
                val keyLambda = DiaryNavOptionsLambda.instance
                // Item count comes from recordList as read when the list is built. Later changes
                // show only after the list is rebuilt.
                scope.items(records.size, null, MappedItemLambda(keyLambda, records, 0), d_2.z(TreatmentItemContent(records, viewModel, navController, expandedState, 0), -632812321, true))
            }
        }
    }
}
