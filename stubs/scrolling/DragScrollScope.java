// Stand-in for androidx.compose.foundation.gestures.ScrollScope (Compose foundation) under the name
// scrolling.DragScrollScope that the pager code gives it.
package scrolling;

public interface DragScrollScope extends androidx.compose.foundation.gestures.ScrollScope {
}
