// Stand-in for the shrunk k0.k1_2, androidx.compose.runtime.ProvidedValue (Compose runtime): a local
// paired with the value provided for it (what `provides` makes).
package k0;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidedValue;

public class k1_2 extends ProvidedValue<Object> {
    @SuppressWarnings("unchecked")
    public k1_2(CompositionLocal<?> compositionLocal, Object value, boolean canOverride) {
        super((CompositionLocal<Object>) compositionLocal, value, canOverride);
    }
}
