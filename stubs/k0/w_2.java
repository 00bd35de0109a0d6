// Stand-in for the shrunk k0.w_2, androidx.compose.runtime.ComposerImpl (Compose runtime): the composer
// object itself (every composer is one). Beside the shrunk methods of k0.i_2 it carries the shrunk
// fields the decompiled code reads: a = applier, L = inserting, x = reusing (kept in step with the
// real fields by stateChanged()).
package k0;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionImpl;

public class w_2 extends ComposerImpl implements i_2 {
    public final Applier<?> a;
    public boolean L;
    public boolean x;

    public w_2(Applier<?> applier, CompositionImpl composition) {
        super(applier, composition);
        this.a = applier;
    }

    @Override
    protected void stateChanged() {
        L = inserting;
        x = reusing;
    }
}
