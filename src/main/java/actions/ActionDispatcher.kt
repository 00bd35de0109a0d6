package actions

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import diagnostics.flow.OsamViewModel

/**
 * The sick form's back press (osam.presentation.SickFormKt, through CommonHelpers.handleBack): it
 * asks before the form is left, by raising the discard dialog (whose confirm leaves the activity).
 * The context, view model, nav controller and kind (14) are the form's; the press needs only the
 * dialog's state.
 */
class ActionDispatcher(
    private val context: Context,
    private val viewModel: OsamViewModel,
    private val showDiscardDialog: MutableState<Boolean>,
    private val navController: NavHostController,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        showDiscardDialog.value = true
    }
}
