// Stand-in for Compose foundation's clickable composed-modifier factory under the made-up name
// clickable.ClickableFactory: given to Modifier.composed, it makes the clickable modifier (its handler and
// label noted on the element a run presses).
package clickable

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class ClickableFactory(
    private val indication: Indication?,
    private val interactionSource: MutableInteractionSource,
    private val role: Role?,
    private val onClickLabel: String?,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier =
        modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick)
}
