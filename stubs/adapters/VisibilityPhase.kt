// Stand-in for androidx.compose.animation.EnterExitState (Compose animation) under the made-up name
// adapters.VisibilityPhase: the phases of AnimatedVisibility's content (before entering, shown, after exiting),
// read by adapters.DurationCalculator and OffsetAnimator.
package adapters

enum class VisibilityPhase { PreEnter, Visible, PostExit }
