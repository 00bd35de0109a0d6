/*
 * Builds a Modifier inside composition through the composer. Kind 0 remembers a
 * ComposedModifierBlock around block and returns it. Every other kind remembers a DrawState and
 * chains a DrawHolder, holding that state and block, onto the incoming modifier.
 */
package app.background

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import draw.DrawHolder
import draw.DrawState
import kotlin.jvm.internal.Lambda

class ComposedModifier(val kind: Int, val block: (Any?) -> Unit) :
    Lambda<Modifier>(3), Function3<Modifier, Composer?, Int, Modifier> {

    fun composeModifier(modifier: Modifier, composer: Composer?): Modifier {
        return when (kind) {
            0 -> {
                // The composer must not be null. Each start group is closed by an end group in
                // reverse order, and the inner remember must run in the same order on every
                // composition.
                composer!!.startReplaceableGroup(1176407768)
                composer.startReplaceableGroup(1157296644)
                // A new block lambda makes a new ComposedModifierBlock; an unchanged one reuses
                // the remembered instance.
                val invalid = composer.changed(block)
                var rememberedValue = composer.rememberedValue()
                if (invalid || rememberedValue == Composer.Empty) {
                    rememberedValue = ComposedModifierBlock(block)
                    composer.updateRememberedValue(rememberedValue)
                }
                composer.endReplaceableGroup()
                val composableBlock = rememberedValue as ComposedModifierBlock
                composer.endReplaceableGroup()
                composableBlock
            }
            else -> {
                composer!!.startReplaceableGroup(-1689569019)
                composer.startReplaceableGroup(-492369756)
                var rememberedValue = composer.rememberedValue()
                // The DrawState is kept for the life of this call site whatever block is. Only the
                // DrawHolder is made anew on each call, carrying the current block.
                if (rememberedValue == Composer.Empty) {
                    rememberedValue = DrawState()
                    composer.updateRememberedValue(rememberedValue)
                }
                composer.endReplaceableGroup()
                val drawState = rememberedValue as DrawState
                val drawElement = modifier.then(DrawHolder(drawState, block))
                composer.endReplaceableGroup()
                drawElement
            }
        }
    }

    /**
     * The changed flags are ignored.
     */
    override fun invoke(modifier: Modifier, composer: Composer?, changed: Int): Modifier =
        composeModifier(modifier, composer)
}
