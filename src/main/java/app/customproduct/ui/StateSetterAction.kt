package app.customproduct.ui

import androidx.compose.runtime.MutableState
import com.application.dairy.diary.monthlyhyginecheck.presentation.TimeUnit2

/**
 * Sets or toggles [flag] based on [kind].
 *
 * Supported kinds:
 *  0,1,5,6,12,13,18,19,20,21,27,28 → false
 *  2,3,4,7                         → true
 *  8,9,10,11,16,17,22              → toggle
 *  14,15                           → set true (only if currently false)
 *  23 → TimeUnit2.Hour
 *  24 → TimeUnit2.Minute
 *  25 → "AM"
 *  26 → "PM"
 */
class StateSetterAction(
    private val kind: Int,
    private val flag: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        // Unlisted kinds, below 0 or above 28, fall through to false.
        when (kind) {
            0, 1, 5, 6, 12, 13, 18, 19, 20, 21, 27, 28 -> flag.value = false
            2, 3, 4, 7 -> flag.value = true
            // The flag must hold a Boolean here. After kinds 23 to 26 it holds a non-Boolean and
            // the cast throws.
            8, 9, 10, 11, 16, 17, 22 -> flag.value = !(flag.value as Boolean)
            // An existing true is left alone, so no state write happens.
            14, 15 -> if (!(flag.value as Boolean)) flag.value = true
            23 -> flag.value = TimeUnit2.Hour
            24 -> flag.value = TimeUnit2.Minute
            25 -> flag.value = "AM"
            26 -> flag.value = "PM"
            else -> flag.value = false
        }
    }
}
