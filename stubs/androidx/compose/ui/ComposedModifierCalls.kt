// Stand-in for Modifier.composed and Composer.materialize (Compose ui) in their compiled form, the
// receiver passed first, as decompiled Kotlin calls them (adapters/DispatchingLambda.kt); they do
// what the extensions in ComposedModifier.kt do.
package androidx.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.InspectorInfo

fun composed(
    modifier: Modifier,
    inspectorInfo: (InspectorInfo) -> Unit,
    factory: Function3<Modifier, Composer, Int, Modifier>
): v0.l_2 = chain(modifier, v0.h_2(inspectorInfo, factory))

fun materialize(composer: Composer, modifier: Modifier): v0.l_2 = composer.materialize(modifier)
