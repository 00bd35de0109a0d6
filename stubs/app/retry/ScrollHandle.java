// Stand-in for androidx.compose.foundation.gestures.ScrollScope (Compose foundation) under the made-up
// name app.retry.ScrollHandle that the lazy list's scroll blocks give it.
package app.retry;

public interface ScrollHandle extends androidx.compose.foundation.gestures.ScrollScope {
}
