package app.touch

import android.view.MotionEvent

class TouchEventForwarder(
    private val kind: Int,
    private val holder: TouchHolder,
) : Function1<MotionEvent, Unit> {

    override fun invoke(e: MotionEvent) {
        dispatchTouch(e)
    }

    /**
     * The kind value never changes the outcome; unknown kinds take the same path.
     */
    fun dispatchTouch(e: MotionEvent) {
        // Both kinds forward the event to the holder's touch handler.
        when (kind) {
            0 -> holder.onTouchEvent(e)
            else -> holder.onTouchEvent(e)
        }
    }
}
