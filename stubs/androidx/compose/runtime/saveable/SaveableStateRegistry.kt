// Stand-in for androidx.compose.runtime.saveable.LocalSaveableStateRegistry (Compose runtime-saveable,
// facade SaveableStateRegistryKt): nothing provides a registry here, so it is null.
@file:JvmName("SaveableStateRegistryKt")

package androidx.compose.runtime.saveable

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalSaveableStateRegistry: ProvidableCompositionLocal<SaveableStateRegistry?> =
    staticCompositionLocalOf { null }
