// Stand-in for androidx.compose.runtime.ScopeUpdateScope (Compose runtime): what endRestartGroup hands
// back, to receive the block that re-runs the group. Here a state write runs the whole screen again.
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface ScopeUpdateScope {
    void updateScope(Function2<? super Composer, ? super Integer, Unit> block);
}
