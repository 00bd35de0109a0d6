/*
 * Fills a lazy list for a form screen from an OsamViewModel, choosing rows from the selected
 * reason, the other-reason text, the selected item and a status flag. The public constructor packs
 * the view model, modifier, callbacks, navigation controller and a mutable state into generic
 * fields under mode 2. invoke, called with a LazyListScope, passes that mode to fillLazyColumn,
 * which casts each field back to its type when it builds a row; invoke does nothing in any other
 * mode.
 */
package app.background

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavHostController
import diagnostics.flow.AnimalFormState as OsamItem
import diagnostics.flow.OsamViewModel
import com.application.dairy.diary.osam.presentation.OsamComposables
import com.application.dairy.diary.osam.presentation.FormItemLambda as OsamDetailContent
import com.application.dairy.diary.osam.presentation.ObservedDateAndDiseaseItem as OsamFormContent
import com.application.dairy.diary.osam.presentation.AnimalFateItem as OsamNavContent
import com.application.dairy.diary.osam.presentation.AnimalFormSectionRenderer as OsamOtherContent
import com.application.dairy.diary.osam.presentation.OsamStateContent
import kotlin.jvm.internal.Lambda

// One callback class shared by several screens; `mode` selects which behaviour runs.
@Suppress("UNCHECKED_CAST")
class DiaryScreenLambda private constructor(
    val mode: Int,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val stateHolder: MutableState<Any?>,
    val arg4: Any?,
    val arg5: Any?,
    val arg6: Any?,
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Fixes mode 2 and stores ColumnScopeInstance as arg4, so the row added when no usable reason
     * is chosen gets a column scope without the caller passing one.
     */
    constructor(
        viewModel: OsamViewModel,
        modifier: Modifier,
        onFormAction: () -> Unit,
        navController: NavHostController,
        onSubmit: () -> Unit,
        state: MutableState<*>,
    ) : this(
        2,
        viewModel,
        modifier,
        onFormAction,
        state as MutableState<Any?>,
        ColumnScopeInstance,
        navController,
        onSubmit,
    )

    /**
     * Rows are added in a fixed order: header, form, optional Other section, then either a
     * navigation row, a prompt row or neither, then an optional comment row, the detail row built
     * with onSubmit, and an optional status row.
     */
    fun fillLazyColumn(scope: LazyListScope) {
        when (mode) {
            else -> {
                scope.item(content = OsamComposables.header)
                val viewModel = arg1 as OsamViewModel
                scope.item(content = composableLambdaInstance(-533425567, true, OsamFormContent(arg2 as Modifier, viewModel, arg3 as () -> Unit)))
                if (viewModel.selectedReason.value == "Other") {
                    scope.item(content = composableLambdaInstance(-386571075, true, OsamOtherContent(viewModel, 0)))
                }
                val selectedReason = viewModel.selectedReason
                val reasonBlank = (selectedReason.value as CharSequence).isBlank()
                val selectedItem = viewModel.selectedItem
                // Example: reason "Other" with empty other-reason text fails this test, so the
                // prompt row in the else branch is added. Reason "Sick" with no selected item
                // passes and adds the navigation row, while with a selected item it adds neither.
                if (!reasonBlank && (selectedReason.value != "Other" || !(viewModel.otherReason.value as TextFieldValue).text.isBlank())) {
                    if (!(selectedReason.value as CharSequence).isBlank() && selectedItem.value == null) {
                        scope.item(content = composableLambdaInstance(-837402403, true, OsamNavContent(2, arg5 as NavHostController, viewModel)))
                    }
                } else {
                    scope.item(content = composableLambdaInstance(-186936026, true, OsamOtherContent(arg4 as ColumnScope, 1)))
                }
                // Each step is null-safe, so with no selected item or no comment the text is null
                // and the comment row is skipped.
                val commentText = ((selectedItem.value as OsamItem?)?.comment?.value as TextFieldValue?)?.text
                if (commentText != null && commentText.length > 0) {
                    val item = selectedItem.value as OsamItem?
                    scope.item(content = composableLambdaInstance(63165253, true, OsamDetailContent(1, arg5 as NavHostController, item)))
                }
                scope.item(content = composableLambdaInstance(-283324288, true, OsamDetailContent(2, arg6 as Function0<*>, viewModel)))
                if (viewModel.showStatusItem) {
                    scope.item(content = composableLambdaInstance(313266532, true, OsamStateContent(stateHolder, 1)))
                }
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (mode) {
            2 -> {
                fillLazyColumn(p1 as LazyListScope)
            }
        }
    }
}
