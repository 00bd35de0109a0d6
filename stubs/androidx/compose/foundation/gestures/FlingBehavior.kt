// Stand-in for androidx.compose.foundation.gestures.FlingBehavior (Compose foundation): how a scrollable
// list goes on after a fling. Nothing scrolls here and no caller flings, so it has no members.
package androidx.compose.foundation.gestures

interface FlingBehavior
