package app.background

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState as MutableValueState
import androidx.compose.runtime.State as ValueState
import kotlinx.coroutines.coroutineScope

/**
 * Builds the press handler. When [includeSleeping] is set, it hands a
 * [SuspendedFetchLambda] for the pressed offset to
 * [coroutineScope]; otherwise it does nothing.
 */
fun runIfEnabled(
    includeSleeping: Boolean,
    configHolder: MutableInteractionSource,
    offsetUtil: MutableValueState<*>,
    tabText: ValueState<*>
): suspend PressGestureScope.(Offset) -> Unit = { offset ->
    if (includeSleeping) {
        // The handler's own PressGestureScope is passed in as this. When includeSleeping is false, the
        // press does nothing and neither offsetUtil nor tabText is used.
        coroutineScope(
            SuspendedFetchLambda(
                this,
                offset,
                configHolder,
                offsetUtil,
                tabText,
                null
            )
        )
    }
}
