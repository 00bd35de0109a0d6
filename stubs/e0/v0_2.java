// Stand-in for androidx.compose.foundation.text.KeyboardActionScope (Compose foundation) under its
// shrunk name e0.v0_2: the receiver of a field's action-key handlers.
package e0;

public interface v0_2 extends androidx.compose.foundation.text.KeyboardActionScope {
}
