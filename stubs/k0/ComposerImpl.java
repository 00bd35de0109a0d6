// Stand-in for k0.ComposerImpl, a name the code gives androidx.compose.runtime.ComposerImpl (Compose
// runtime), whose users also call the shrunk members of k0.w_2 on it and pass it where a k0.w_2 is
// asked. So it extends k0.w_2, and every composer the runtime makes is one.
package k0;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionImpl;

public class ComposerImpl extends w_2 {
    public ComposerImpl(Applier<?> applier, CompositionImpl composition) {
        super(applier, composition);
    }
}
