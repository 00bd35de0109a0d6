// Stand-in for androidx.compose.foundation.MutatePriority (Compose foundation) under the made-up name
// gestures.ScrollPriority that the lazy list code gives it: how urgently a scroll takes over the state.
package gestures;

public enum ScrollPriority {
    Default,
    UserInput,
    PreventUserInput
}
