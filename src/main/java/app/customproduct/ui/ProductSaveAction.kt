/*
 * Finishes a product save step for the custom product screen, chosen by kind. Kind 0 clears the
 * processing flag. If the view model is still busy, it also clears the busy flag and passes the
 * ten time and date states to callTemperatureScaleSelector. Other kinds first check for a pending
 * product. When one exists, the kind-0 step waits until LoadProductCoroutine completes on the main
 * dispatcher; otherwise the kind-0 steps run straight away.
 */
package app.customproduct.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.diary.forms.callTemperatureScaleSelector
import com.application.dairy.diary.customproduct.CustomProductViewModel
import com.application.dairy.diary.customproduct.LoadProductCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProductSaveAction(
    private val kind: Int,
    private val vm: CustomProductViewModel,
    private val isProcessingState: MutableState<Any?>,
    private val waitState: MutableState<Any?>,
    private val timeState: MutableState<Any?>,
    private val dateState: MutableState<Any?>,
    private val quantityState: MutableState<Any?>,
    private val noteState: MutableState<Any?>,
    private val classifierState: MutableState<Any?>,
    private val hourState: MutableState<Any?>,
    private val minuteState: MutableState<Any?>,
    private val amPmState: MutableState<Any?>,
    private val timestampState: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                isProcessingState.value = false
                if (vm.isBusy) {
                    // Clearing isBusy before the call means a repeated invoke finds it false and
                    // skips callTemperatureScaleSelector, so the call runs once per busy period.
                    vm.isBusy = false
                    callTemperatureScaleSelector(vm, waitState, timeState, dateState, quantityState, noteState, classifierState, hourState, minuteState, amPmState, timestampState)
                }
            }
            else -> {
                val pendingState = vm.pendingProduct
                if (pendingState != null) {
                    // Runs the kind-0 action once the pending product has been handled on the main dispatcher
                    val onDone = ProductSaveAction(0, vm, isProcessingState, waitState, timeState, dateState, quantityState, noteState, classifierState, hourState, minuteState, amPmState, timestampState)
                    // Launched in viewModelScope, so the work is cancelled along with the view
                    // model; isProcessingState stays as it is until onDone runs.
                    vm.viewModelScope.launch(block = LoadProductCoroutine(vm, Dispatchers.Main, onDone))
                } else {
                    isProcessingState.value = false
                    if (vm.isBusy) {
                        vm.isBusy = false
                        callTemperatureScaleSelector(vm, waitState, timeState, dateState, quantityState, noteState, classifierState, hourState, minuteState, amPmState, timestampState)
                    }
                }
            }
        }
    }
}
