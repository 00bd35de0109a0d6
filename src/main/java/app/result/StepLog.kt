@file:JvmName("StepLog")

package app.result

import android.util.Log

/** Notes in the log which Recordings tab a to-do entry opens (0 treatments, 1 sick animals, 2 herd, 3 non-RVM). */
fun logStep(tab: Int) {
    Log.d("Recordings", "to-do opens tab $tab")
}
