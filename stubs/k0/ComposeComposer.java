// Stand-in for k0.ComposeComposer, a name the code gives androidx.compose.runtime.CompositionContext
// (Compose runtime): what rememberCompositionContext (e_2.a0) returns.
package k0;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionImpl;

public class ComposeComposer extends CompositionContext {
    public ComposeComposer(CompositionImpl composition) {
        super(composition);
    }
}
