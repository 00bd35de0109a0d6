// Stand-in for androidx.compose.animation.core.FloatSpringSpec (Compose animation) under the made-up name
// animation.Point: a spring for one float value, made from its damping ratio, stiffness and visibility threshold
// (the distance under which the value counts as arrived). Animations jump to their target here, so the spring
// keeps its parameters and runs no physics.
package animation;

public final class Point implements PointSource {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public Point(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
