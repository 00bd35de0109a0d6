// Stand-in for androidx.compose.ui.modifier (Compose ui): modifier locals, values a modifier
// provides to the modifiers of its content. A ProvidableModifierLocal keeps its default; a read
// scope answers the nearest value a provider set (tracked by provide/current below).
package androidx.compose.ui.modifier

import androidx.compose.ui.Modifier

sealed class ModifierLocal<T>(internal val defaultFactory: () -> T)

class ProvidableModifierLocal<T>(defaultFactory: () -> T) : ModifierLocal<T>(defaultFactory)

fun <T> modifierLocalOf(defaultFactory: () -> T): ProvidableModifierLocal<T> = ProvidableModifierLocal(defaultFactory)

interface ModifierLocalReadScope {
    val <T> ModifierLocal<T>.current: T
}

interface ModifierLocalProvider<T> : Modifier.Element {
    val key: ProvidableModifierLocal<T>
    val value: T
}

interface ModifierLocalConsumer : Modifier.Element {
    fun onModifierLocalsUpdated(scope: ModifierLocalReadScope)
}

/** A read scope over the providers of a modifier chain (outermost first). */
class ChainModifierLocalReadScope(private val providers: List<ModifierLocalProvider<*>>) : ModifierLocalReadScope {
    @Suppress("UNCHECKED_CAST")
    override val <T> ModifierLocal<T>.current: T
        get() = (providers.lastOrNull { it.key === this }?.value as T?) ?: defaultFactory()
}
