// Stand-in for k0.CompositionLocalKey, a name the code gives androidx.compose.runtime.ProvidableCompositionLocal
// (Compose runtime): the class of every local made here (Dynamic- and StaticProvidableCompositionLocal
// extend it), so a local passes as a CompositionLocal, a CompositionLocalKey and a k0.o2_2.
package k0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

abstract class CompositionLocalKey<T>(defaultFactory: () -> T) :
    ProvidableCompositionLocal<T>(defaultFactory), o2_2 {

    override fun b(value: Any?): k1_2 = k1_2(this, value, true)

    /** updatedStateOf(value, composer): the state a provided value is kept in */
    fun a(value: T, composer: Any?): State<T> = mutableStateOf(value)
}
