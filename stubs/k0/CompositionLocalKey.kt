// Stand-in for k0.CompositionLocalKey, a name the code gives androidx.compose.runtime.ProvidableCompositionLocal
// (Compose runtime): every local made here is one (k0.o2_2 extends it).
package k0

import androidx.compose.runtime.ProvidableCompositionLocal

abstract class CompositionLocalKey<T>(defaultFactory: () -> T) : ProvidableCompositionLocal<T>(defaultFactory)
