// Stand-in for k0.ComposeScopeUpdater, a name the code gives androidx.compose.runtime.RecomposeScopeImpl
// (Compose runtime): the restart scope endRestartGroup returns; the code stores its block in
// restartBlock or block. Every scope the composer makes is a k0.m1_2, which extends this.
package k0;

import androidx.compose.runtime.RecomposeScopeImpl;

public class ComposeScopeUpdater extends RecomposeScopeImpl {
    public kotlin.jvm.functions.Function2 restartBlock;
}
