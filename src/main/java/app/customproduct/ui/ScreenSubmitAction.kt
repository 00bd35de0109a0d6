/*
 * Submits the custom product form. Kind 0 calls callObsoleteCreditCardChecker directly with the
 * view model, the navigation controller and the fourteen states. Other kinds validate the form
 * first. Only if it passes do they mark the view model busy and make that call, with the arguments
 * in a different order.
 */
package app.customproduct.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavHostController
import app.diary.forms.callAppFactoryChecker
import app.diary.forms.callObsoleteCreditCardChecker
import com.application.dairy.diary.customproduct.CustomProductViewModel

class ScreenSubmitAction(
    private val kind: Int,
    private val vm: CustomProductViewModel,
    private val isExportingState: MutableState<Any?>,
    private val importProgressState: MutableState<Any?>,
    private val cards: MutableState<Any?>,
    private val searchQuery: MutableState<Any?>,
    private val searchJob: MutableState<Any?>,
    private val selectedIds: MutableState<Any?>,
    private val isSearching: MutableState<Any?>,
    private val isRefreshing: MutableState<Any?>,
    private val isPlaying: MutableState<Any?>,
    private val isRepeatOne: MutableState<Any?>,
    private val swipeToDeleteEnabled: MutableState<Any?>,
    private val exportState: MutableState<Any?>,
    private val context: NavHostController,
    private val importState: MutableState<Any?>,
    private val snackbarHostState: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> callObsoleteCreditCardChecker(vm, isExportingState, importProgressState, cards, searchQuery, searchJob, selectedIds, isSearching, isRefreshing, isPlaying, isRepeatOne, swipeToDeleteEnabled, exportState, context, importState, snackbarHostState)
            else -> {
                // With no category selected, any non-empty text in importProgressState passes; for
                // example, "ab" has length 2. The casts throw if the states hold other types.
                val isFormValid = if (vm.selectedCategory.value == null) {
                    (importProgressState.value as TextFieldValue).text.length > 0
                } else {
                    // With a category selected, isExportingState must be true and
                    // callAppFactoryChecker must accept importProgressState.
                    vm.selectedCategory.value != null && (isExportingState.value as Boolean) && callAppFactoryChecker(importProgressState)
                }
                if (isFormValid) {
                    // Set before the call, so the busy flag is already true while
                    // callObsoleteCreditCardChecker runs.
                    vm.isBusy = true
                    callObsoleteCreditCardChecker(vm, cards, importProgressState, searchQuery, searchJob, selectedIds, isSearching, isRefreshing, isPlaying, isRepeatOne, swipeToDeleteEnabled, exportState, importState, context, snackbarHostState, isExportingState)
                }
            }
        }
    }
}
