// Stand-in for the animation specs of androidx.compose.animation.core (Compose animation): AnimationSpec,
// FiniteAnimationSpec, tween, infiniteRepeatable, RepeatMode, Easing and LinearEasing. Animations jump
// to their target value here, so a spec only records how the real animation would run.
package androidx.compose.animation.core

/** How a value moves to its target. */
interface AnimationSpec<T>

/** A spec that ends. */
interface FiniteAnimationSpec<T> : AnimationSpec<T>

/** Maps the fraction of time passed (0..1) to the fraction of the way covered. */
fun interface Easing {
    fun transform(fraction: Float): Float
}

val LinearEasing: Easing = Easing { fraction -> fraction }

/** Moves over durationMillis after delayMillis, along easing. */
class TweenSpec<T>(val durationMillis: Int = 300, val delay: Int = 0, val easing: Easing = LinearEasing) :
    FiniteAnimationSpec<T>

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = LinearEasing): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)

/** tween as compiled code calls it, with the mask of defaulted arguments (bit 0 duration, 1 delay, 2 easing). */
fun tween(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<Any?> = TweenSpec(
    if (mask and 1 != 0) 300 else durationMillis,
    if (mask and 2 != 0) 0 else delayMillis,
    if (mask and 4 != 0 || easing == null) LinearEasing else easing,
)

enum class RepeatMode { Restart, Reverse }

/** Repeats animation for ever. */
class InfiniteRepeatableSpec<T>(val animation: FiniteAnimationSpec<T>, val repeatMode: RepeatMode = RepeatMode.Restart) :
    AnimationSpec<T>

fun <T> infiniteRepeatable(animation: FiniteAnimationSpec<T>, repeatMode: RepeatMode = RepeatMode.Restart): InfiniteRepeatableSpec<T> =
    InfiniteRepeatableSpec(animation, repeatMode)
