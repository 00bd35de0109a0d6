/*
 * Maps a kind number to one of five suspend helpers that act on a SwipeableState<Int>, and sets a
 * visibility flag first. Kinds 0 to 3 set the flag to true; any other kind sets it to false. The
 * flag is written synchronously before the launch, so it changes even if the launched coroutine
 * never runs.
 */
package app.customproduct.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.MutableState
import app.calnevex.warmupMedianSuspend
import com.application.dairy.diary.login.presentation.clearSelectionSuspend
import com.application.dairy.diary.login.presentation.emitZeroSuspend
import com.application.dairy.diary.login.presentation.newRegisterViewModelSuspend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sets [showFlag] to the value appropriate for [kind], then launches the named
 * suspend helper with [viewModel] in the given [scope].
 */
@OptIn(ExperimentalMaterialApi::class)
class StateLaunchAction(
    private val kind: Int,
    private val showFlag: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val viewModel: SwipeableState<Int>,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                showFlag.value = true
                // Kind 0 uses flowCollectSuspend, which snaps the swipe state to 0 without
                // animation.
                scope.launch { flowCollectSuspend(viewModel) }
            }
            1 -> {
                showFlag.value = true
                scope.launch { newRegisterViewModelSuspend(viewModel) }
            }
            2 -> {
                showFlag.value = true
                scope.launch { clearSelectionSuspend(viewModel) }
            }
            3 -> {
                showFlag.value = true
                scope.launch { emitZeroSuspend(viewModel) }
            }
            else -> {
                // For example, kind 7 lands here: the flag becomes false and warmupMedianSuspend
                // is launched.
                showFlag.value = false
                scope.launch { warmupMedianSuspend(viewModel) }
            }
        }
    }
}
