// Stand-in for Compose foundation's clickable composed-modifier factory (the form without interaction source or
// indication) under the made-up name clickable.BasicClickableFactory: given to Modifier.composed, it makes the
// clickable modifier.
package clickable

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class BasicClickableFactory(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val onClick: () -> Unit,
) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier = modifier.clickable(enabled, onClickLabel, role, onClick)
}
