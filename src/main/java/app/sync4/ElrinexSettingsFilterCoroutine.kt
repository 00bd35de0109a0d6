package app.sync4

import androidx.compose.runtime.MutableState
import app.settings.UserSettings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import state.StateHolder

/**
 * The coroutine the notification settings screen's observer launches when the screen resumes:
 * loads the farm's user settings into the screen's three switches and its selected settings
 * (elrinexSettingsFilter). The continuation is the compiled lambda's and is not used.
 */
@Suppress("UNCHECKED_CAST")
class ElrinexSettingsFilter(
    private val selectedSettings: StateHolder<*>,
    private val monthlyHygieneCheck: StateHolder<*>,
    private val giveDose: StateHolder<*>,
    private val overdueAnimalsToReturn: StateHolder<*>,
    private val viewModel: DiaryViewModel,
    private val farmId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = elrinexSettingsFilter(
        viewModel as MainViewModel,
        farmId,
        selectedSettings as MutableState<UserSettings?>,
        monthlyHygieneCheck as MutableState<Boolean>,
        giveDose as MutableState<Boolean>,
        overdueAnimalsToReturn as MutableState<Boolean>,
    )
}
