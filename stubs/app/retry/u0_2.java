// Stand-in for androidx.compose.foundation.gestures.FlingBehavior (Compose foundation) under its shrunk
// name app.retry.u0_2 (the lazy list's fling behaviour argument).
package app.retry;

public interface u0_2 extends androidx.compose.foundation.gestures.FlingBehavior {
}
