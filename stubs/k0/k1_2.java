// Stand-in for the shrunk k0.k1_2, androidx.compose.runtime.ProvidedValue (Compose runtime): a local
// paired with the value provided for it (what `provides` makes); a = the local, b = the value,
// c = canOverride.
package k0;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidedValue;

public class k1_2 extends ProvidedValue<Object> {
    public final CompositionLocalKey<Object> a;
    public final Object b;
    public final boolean c;

    @SuppressWarnings("unchecked")
    public k1_2(CompositionLocal<?> compositionLocal, Object value, boolean canOverride) {
        super((CompositionLocal<Object>) compositionLocal, value, canOverride);
        this.a = (CompositionLocalKey<Object>) compositionLocal;
        this.b = value;
        this.c = canOverride;
    }
}
