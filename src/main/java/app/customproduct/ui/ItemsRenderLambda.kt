/*
 * Composes one list row per call, using the given index into items. invoke only forwards to
 * onAction, which picks between a product row and a selectable block row based on actionType. The
 * viewModel, scheduler and headerState fields are shared by every row built from the same
 * instance.
 */
package app.customproduct.ui

import a0.g_2
import app.melvomex.AgriculturalProduct
import app.blocks.ApplicationBlockItem
import app.formstate.ApplicationUiState
import app.sync4.DiaryViewModel
import app.widget.ContextWidget
import com.application.dairy.diary.landapplication.presentation.ElrinexSelectionAction
import app.text.OffsetPacker
import app.json.JsonFields
import app.diary.elrinex.ElrinexViewModel
import k0.a1_2
import k0.i_2
import androidx.lifecycle.w0_2

class ItemsRenderLambda(
    private val items: List<Any?>,
    private val viewModel: w0_2,
    private val scheduler: Any?,
    private val headerState: a1_2<Boolean>,
    private val actionType: Int,
) : Function4<g_2, Int, i_2, Int, Unit> {
    override fun invoke(scope: g_2, index: Int, composer: i_2, changed: Int) {
        onAction(scope, index, composer, changed)
    }

    /**
     * index must lie within items, or the lookup throws IndexOutOfBoundsException before anything
     * is drawn.
     */
    private fun onAction(scope: g_2, index: Int, composer: i_2, changed: Int) {
        // For actionType 0, items must be AgriculturalProduct, viewModel a DiaryViewModel and
        // scheduler a ContextWidget. Any other value expects ApplicationBlockItem,
        // ElrinexViewModel and ApplicationUiState instead. A mismatch throws ClassCastException.
        if (actionType == 0) {
            // headerState.value is read at the moment the row is composed, not captured when the
            // lambda is built.
            JsonFields.ProductItem(items[index] as AgriculturalProduct, viewModel as DiaryViewModel, scheduler as ContextWidget, headerState.value, composer, 584)
        } else {
            val item = items[index] as ApplicationBlockItem
            // A row counts as selected when its id is in the current value of cropList; an empty
            // list leaves every row unselected.
            val isSelected = (viewModel as ElrinexViewModel).cropList.value.contains(item.id)
            val selectionContext = scheduler as ApplicationUiState
            // A new ElrinexSelectionAction is built for each row, wrapping the same selection
            // context and headerState with the fixed argument 2.
            OffsetPacker.BlockItemRow(isSelected, item, selectionContext.selectionState, ElrinexSelectionAction(selectionContext, headerState, 2), composer, 64)
        }
    }
}
