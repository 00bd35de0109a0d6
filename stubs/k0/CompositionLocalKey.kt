// Stand-in for k0.CompositionLocalKey, a name the code gives androidx.compose.runtime.ProvidableCompositionLocal
// (Compose runtime): the class of every local made here (Dynamic- and StaticProvidableCompositionLocal
// extend it), so a local passes as a CompositionLocal, a CompositionLocalKey and a k0.o2_2.
package k0

import androidx.compose.runtime.ProvidableCompositionLocal

abstract class CompositionLocalKey<T>(defaultFactory: () -> T) :
    ProvidableCompositionLocal<T>(defaultFactory), o2_2 {

    override fun b(value: Any?): k1_2 = k1_2(this, value, true)
}
