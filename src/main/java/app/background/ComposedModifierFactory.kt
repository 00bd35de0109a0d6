/*
 * Builds a clickable modifier during composition: it reads the current indication from
 * LocalIndication and gets an interaction source from the remembered slot. It then passes both,
 * with the stored enabled flag, label, role and click handler, to Modifier.clickable.
 */
package app.background

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import app.util.StringUtils
import kotlin.jvm.internal.Lambda

class ComposedModifierFactory(
    val enabled: Boolean,
    val label: String,
    val semantics: Role?,
    val onClick: () -> Unit,
) : Lambda<Modifier>(3), Function3<Modifier, Composer, Int, Modifier> {

    override fun invoke(p1: Modifier, p2: Composer, p3: Int): Modifier {
        p2.startReplaceableGroup(-756081143)
        val indication = p2.consume(LocalIndication)
        p2.startReplaceableGroup(-492369756)
        val value = p2.rememberedValue()
        // An empty slot means nothing is remembered yet, so StringUtils.rememberInteraction
        // supplies the source; otherwise the stored value is reused, and the cast below requires a
        // MutableInteractionSource.
        val interactionSource = if (value == Composer.Companion.Empty) StringUtils.rememberInteraction(p2) else value
        p2.endReplaceableGroup()
        val result = Modifier.clickable(
            interactionSource as MutableInteractionSource,
            indication,
            enabled,
            label,
            semantics,
            onClick
        )
        // Closes the outer group opened before the indication lookup; start and end calls must
        // pair up.
        p2.endReplaceableGroup()
        return result
    }

}
