// Stand-in for androidx.compose.animation.core.FloatAnimationSpec (Compose animation) under the made-up name
// animation.PointSource: the animation of one float value (a spring, animation.Point, is one); what
// animation.PushCallback hands out per dimension.
package animation;

public interface PointSource {
}
