// Stand-in for runtime.RestartScope, a name the code gives androidx.compose.runtime.ScopeUpdateScope
// (Compose runtime): every restart scope the composer returns (k0.m1_2) is one.
package runtime;

import androidx.compose.runtime.ScopeUpdateScope;

public interface RestartScope extends ScopeUpdateScope {
}
