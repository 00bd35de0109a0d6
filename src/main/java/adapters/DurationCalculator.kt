/*
 * A zero-argument lambda that answers one of two questions about an AnimatedTransition. Variant 0
 * reports whether the transition's current or target state is VisibilityPhase.Visible. Any other
 * variant returns the largest duration across the transition's own animations and its child
 * transitions.
 */
package adapters

import kotlin.jvm.internal.Lambda
import transition.AnimatedTransition
import transition.AnimationEntry

class DurationCalculator(
    @JvmField val transition: AnimatedTransition,
    @JvmField val variant: Int
) : Lambda<Any?>(0), oq.a_2 {

    override fun invoke(): Any? {
        val transition = this.transition
        when (variant) {
            0 -> {
                // Returns true while the transition is at Visible or heading to it.
                val current = transition.currentState()
                val visible = VisibilityPhase.Visible
                return current === visible || transition.targetState() === visible
            }
            else -> {
                val iterator = transition.animations.listIterator()
                // Starts at 0, so empty animation and child lists yield 0. For example, animations
                // of 300 and 500 with a child total of 400 yield 500.
                var maxDuration = 0L
                while (iterator.hasNext()) {
                    maxDuration = Math.max(maxDuration, (iterator.next() as AnimationEntry).animation().durationNanos)
                }
                // Child transitions contribute their own totalDurationState value, so nested
                // durations are included in the maximum.
                val childIterator = transition.childTransitions.listIterator()
                while (childIterator.hasNext()) {
                    maxDuration = Math.max(
                        maxDuration,
                        ((childIterator.next() as AnimatedTransition).totalDurationState.value as Number).toLong()
                    )
                }
                return maxDuration
            }
        }
    }
}
