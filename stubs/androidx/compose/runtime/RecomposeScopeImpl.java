// Stand-in for androidx.compose.runtime.RecomposeScopeImpl (Compose runtime): one per restart group,
// keeping the block the code gives it. The stand-in re-runs a whole composition, so the block is kept
// for reference only. The shrunk k0.m1_2 (block field "d") and k0.ComposeScopeUpdater extend it.
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class RecomposeScopeImpl implements ScopeUpdateScope {
    public Function2 block;
    /** the composition that re-runs this scope (runtime.ScopeOwner); none here */
    public runtime.ScopeOwner owner;

    @Override
    public void updateScope(Function2<? super Composer, ? super Integer, Unit> block) {
        this.block = block;
    }
}
