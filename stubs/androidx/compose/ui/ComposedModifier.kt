// Stand-in for androidx.compose.ui.ComposedModifier, Modifier.composed and Composer.materialize
// (Compose ui), and androidx.compose.ui.platform.InspectorInfo: a composed modifier holds a factory
// that makes its modifier inside composition; materialize runs the factories of a chain with the
// composer (the compiled factory takes the composer; one written in Kotlin source takes only the
// modifier) and returns the plain chain. The composed modifier's shrunk name is v0.h_2.
package androidx.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.InspectorInfo

open class ComposedModifier(
    val inspectorInfo: (InspectorInfo) -> Unit,
    val factory: Function<Modifier>
) : Modifier.Element {
    /** The modifier the factory makes, with [composer] when the factory takes one. */
    @Suppress("UNCHECKED_CAST")
    fun make(composer: Composer): Modifier = when (factory) {
        is Function3<*, *, *, *> -> (factory as Function3<Modifier, Composer, Int, Modifier>)(Modifier, composer, 0)
        is Function1<*, *> -> (factory as Function1<Modifier, Modifier>)(Modifier)
        else -> Modifier
    }
}

fun Modifier.composed(
    inspectorInfo: (InspectorInfo) -> Unit = androidx.compose.ui.platform.NoInspectorInfo,
    factory: Modifier.() -> Modifier
): v0.l_2 = chain(this, v0.h_2(inspectorInfo, factory))

/** [modifier] with every composed element replaced by the modifier its factory makes. */
fun Composer.materialize(modifier: Modifier): v0.l_2 {
    if (modifier.all { it !is ComposedModifier }) return asChain(modifier)
    startReplaceableGroup(1219399079)
    val result = modifier.foldIn<Modifier>(Modifier) { acc, element ->
        acc.then(if (element is ComposedModifier) materialize(element.make(this)) else element)
    }
    endReplaceableGroup()
    return asChain(result)
}
