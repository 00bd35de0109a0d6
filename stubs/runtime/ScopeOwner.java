// Stand-in for runtime.ScopeOwner, a name the code gives androidx.compose.runtime.RecomposeScopeOwner
// (Compose runtime): told of reads (record) and asked to run a scope again (invalidate). Compositions
// here re-run whole and track reads in the states, so none is handed out.
package runtime;

import androidx.compose.runtime.RecomposeScopeImpl;

public interface ScopeOwner {
    void record(Object value);

    Object invalidate(RecomposeScopeImpl scope, Object instance);
}
