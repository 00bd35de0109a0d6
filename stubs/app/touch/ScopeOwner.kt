// Stand-in for the Compose UI pointer-input owner (shrunk to app.touch.ScopeOwner) that
// app.touch.ScopeBlockRunner/ScopeBlockRunnerAlt hand the running coroutine scope to before running their
// block on it: it is the block's receiver and keeps that scope.
package app.touch

import kotlinx.coroutines.CoroutineScope

interface ScopeOwner : ScopedReceiver {
    var scope: CoroutineScope?
}
