/*
 * Sets up keyboard duration detection for one activity on API 30 and above. It keeps at most one
 * live KeyboardListener on the executor's detector, and a new listener is built only when none is
 * still reachable. Older versions only log a skip. Any Throwable is caught and logged rather than
 * thrown to the caller.
 */
package app.rating.detection

import android.app.Activity
import android.os.Build
import app.constants.EnumNameMapper
import java.lang.ref.WeakReference

class RatingDialogInitializer(
    private val activityExecutor: ActivityExecutor,
    private val activity: Activity
):  Function0<Unit> {
    override fun invoke() {
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                val detector = activityExecutor.keyboardDetector
                val weak = detector.listenerRef

                // Register a keyboard listener only when none is still alive
                if (weak?.get() == null) {
                    val listener = KeyboardListener(activity, detector)
                    // Because the reference is weak, the listener can be collected, and a later
                    // run then builds a replacement.
                    detector.listenerRef = WeakReference(listener)
                }
            } else {
                hb.a_2.G(
                    "IBG-Core",
                    "Skipping keyboard duration detection"
                )
            }
        } catch (th: Throwable) {
            EnumNameMapper.logThrowableToAll(
                "Error while initializing RatingDialogDetection ",
                th,
                0,
                th,
                "IBG-Core",
                th
            )
        }
    }

}
