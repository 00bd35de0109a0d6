// Stand-in for the shrunk k0.o2_2, androidx.compose.runtime.ProvidableCompositionLocal (Compose runtime):
// the type the code gives composition locals (LocalDensity, LocalContext ...), always without type
// arguments; b(value) = provides. Every local made here is one (see k0.CompositionLocalKey).
package k0;

public interface o2_2 {
    k1_2 b(Object value);
}
