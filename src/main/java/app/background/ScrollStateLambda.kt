package app.background

import kotlin.jvm.internal.Lambda

class ScrollStateLambda(
    val source: ScrollSource,
    val mode: Int,
) : Lambda<Any>(0), () -> Any {

    /**
     * Modes 0 and 1 return a Float and every other mode returns a Boolean, so callers must cast by
     * mode.
     */
    override fun invoke(): Any {
        return when (mode) {
            0 -> source.value().toFloat()
            1 -> source.max.value.toFloat()
            else -> this.canScroll()
        }
    }

    // Mode 2: whether the position can move back; otherwise whether it can still move forward
    fun canScroll(): Boolean = when (mode) {
        2 -> source.value() > 0
        else -> source.value() < source.max.value
    }
}
