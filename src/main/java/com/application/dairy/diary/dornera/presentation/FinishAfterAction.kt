/*
 * Runs an optional callback first, then acts on an optional z_2: when onValue is true it calls
 * o_2.l with "FinishActivity", otherwise it calls m.
 */
package com.application.dairy.diary.dornera.presentation

import i4.o_2
import i4.z_2

internal class FinishAfterAction(private val input: (() -> Unit)?, private val onValue: Boolean, private val onComplete: z_2?, private val onError: Int):
    Function0<Unit> {
    override fun invoke() {
        input?.invoke()
        if (onValue) {
            onComplete?.let {
                o_2.l(it, "FinishActivity", null, 6)
            }
        } else {
            onComplete?.m()
        }
    }
}
