// Stand-in for androidx.compose.ui.platform.ViewConfiguration (Compose ui): gesture timings and
// slop, read from Android's ViewConfiguration for the host.
package androidx.compose.ui.platform

interface ViewConfiguration {
    val longPressTimeoutMillis: Long
    val doubleTapTimeoutMillis: Long
    val doubleTapMinTimeMillis: Long
    val touchSlop: Float
}

/** The host's Android ViewConfiguration; its shrunk name is e2_2. */
class AndroidViewConfiguration(private val configuration: android.view.ViewConfiguration) : e2_2 {
    override val longPressTimeoutMillis: Long get() = android.view.ViewConfiguration.getLongPressTimeout().toLong()
    override val doubleTapTimeoutMillis: Long get() = android.view.ViewConfiguration.getDoubleTapTimeout().toLong()
    override val doubleTapMinTimeMillis: Long get() = 40L
    override val touchSlop: Float get() = configuration.scaledTouchSlop.toFloat()
}
