// Stand-in for androidx.compose.foundation.gestures.FlingBehavior (Compose foundation): how a scrollable
// list goes on after a fling. Nothing scrolls here and no caller flings, so it has no members. The shrunk
// name is app.retry.u0_2.
package androidx.compose.foundation.gestures

interface FlingBehavior
