/*
 * Forwards a saveable state holder and a content lambda to EntryProviders.provideSaveableState,
 * with kind deciding whether a skip check runs and how the changed flags are remapped.
 */
package app.dairy.actions

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import app.owners.EntryProviders
import androidx.compose.runtime.saveable.SaveableStateHolder as StateHolder
class WrappedContentLambda(
    private val scope: StateHolder,
    private val back: (Composer, Int) -> Unit,
    private val launchedEffect: Int,
    private val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }

    fun render(composer: Composer, changed: Int) {
        val kind = this.kind
        val bottomSheetState = this.back
        val scope = this.scope
        val launchedEffect = this.launchedEffect
        when (kind) {
            0 -> {
                // skip when nothing changed since the last composition
                if ((changed and 0xB) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Kind 0 derives the flags as ((launchedEffect shr 3) and 0x70) or 8: with
                // launchedEffect 128, shifting gives 16, masking keeps 16, and or 8 gives 24.
                EntryProviders.provideSaveableState(
                    scope,
                    bottomSheetState, composer, launchedEffect shr 3 and 0x70 or 8
                )
                return
            }
            else -> {
                // Other kinds have no skip check and pass launchedEffect with bit 1 set, so 128
                // becomes 129 and an odd value stays the same.
                EntryProviders.provideSaveableState(
                    scope,
                    bottomSheetState,
                    composer,
                    launchedEffect or 1
                )
                return
            }
        }
    }
}
