// Stand-in for the shrunk k0.o2_2, androidx.compose.runtime.ProvidableCompositionLocal (Compose runtime):
// the type the code gives composition locals (LocalDensity, LocalContext ...); b(value) = provides.
package k0


abstract class o2_2<T>(defaultFactory: () -> T) : CompositionLocalKey<T>(defaultFactory) {
    fun b(value: T): k1_2 = provides(value) as k1_2
}
