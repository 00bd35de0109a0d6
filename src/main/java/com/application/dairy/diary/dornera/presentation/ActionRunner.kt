/*
 * Wraps an optional no-argument action as a Function0 whose invoke runs it. variant decides what
 * happens when the action is null.
 */
package com.application.dairy.diary.dornera.presentation

import kotlin.jvm.internal.Lambda

class ActionRunner(
    val action: Function0<Unit>?,
    val variant: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        run()
    }

    /**
     * Variants 0 and 1 both skip a null action. Any other variant uses !!, so a null action throws
     * NullPointerException.
     */
    fun run() {
        when (variant) {
            0 -> {
                if (action != null) {
                    action.invoke()
                }
            }
            1 -> {
                val z = action
                if (z != null) {
                    z.invoke()
                }
            }
            else -> action!!.invoke()
        }
    }
}
