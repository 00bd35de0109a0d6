// Stand-in for one animated value of a Transition (Compose animation's Transition.TransitionAnimationState) under the
// made-up name transition.AnimationEntry: animation() is the value's animation, whose durationNanos the transition's
// total duration is made from.
package transition

class AnimationEntry(durationNanos: Long) {
    /** The value's animation (TargetBasedAnimation): how long it runs, in nanoseconds. */
    class Animation(val durationNanos: Long)

    private val animation = Animation(durationNanos)

    fun animation(): Animation = animation
}
