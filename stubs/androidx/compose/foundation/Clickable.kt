// Stand-in for androidx.compose.foundation.clickable (Compose foundation): the modifier keeps its click
// handler, and the layout or widget it is put on notes itself as a control a run can press.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** The element Modifier.clickable adds: what a press does, and whether it is enabled. */
open class ClickableElement(
    @JvmField val interactionSource: MutableInteractionSource?,
    @JvmField val indication: Indication?,
    @JvmField val enabled: Boolean,
    @JvmField val onClickLabel: String?,
    val role: Role?,
    @JvmField val onClick: () -> Unit,
) : Modifier.Element {
    override fun toString(): String = "clickable(enabled=$enabled, label=$onClickLabel)"
}

fun Modifier.clickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = then(ClickableElement(null, null, enabled, onClickLabel, role, onClick))

fun Modifier.clickable(
    interactionSource: MutableInteractionSource,
    indication: Indication?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = then(ClickableElement(interactionSource, indication, enabled, onClickLabel, role, onClick))

/** The click element of a modifier chain (the last one wins), or null. */
fun clickableOf(modifier: Modifier): ClickableElement? =
    modifier.foldIn(null as ClickableElement?) { found, element -> element as? ClickableElement ?: found }
