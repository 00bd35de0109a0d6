/*
 * Handles a back or exit request by checking the custom product view model's busy flag. When the
 * view model is busy, it hands the view model and ten UI states to callTemperatureScaleSelector.
 * Otherwise it navigates to the FinishActivity route. Either way it returns false.
 */
package app.customproduct.ui

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.diary.forms.callTemperatureScaleSelector
import com.application.dairy.diary.customproduct.CustomProductViewModel

class FinishActivityAction(
    private val kind: Int,
    private val vm: CustomProductViewModel,
    private val context: NavHostController,
    private val selectedItemState: MutableState<Any?>,
    private val hasImageState: MutableState<Any?>,
    private val isRefreshingState: MutableState<Any?>,
    private val l2State: MutableState<Any?>,
    private val l3State: MutableState<Any?>,
    private val downloadIdState: MutableState<Any?>,
    private val cardsState: MutableState<Any?>,
    private val viewModelState: MutableState<Any?>,
    private val isProcessingState: MutableState<Any?>,
    private val isPlayingState: MutableState<Any?>
) : () -> Boolean {
    /**
     * Reads vm.isBusy on every call, so the branch taken follows the flag's current value.
     */
    override fun invoke(): Boolean {
        return if (vm.isBusy) {
            callTemperatureScaleSelector(vm, selectedItemState, hasImageState, isRefreshingState, l2State, l3State, downloadIdState, cardsState, viewModelState, isProcessingState, isPlayingState)
            false
        } else {
            context.navigate("FinishActivity")
            false
        }
    }
}
