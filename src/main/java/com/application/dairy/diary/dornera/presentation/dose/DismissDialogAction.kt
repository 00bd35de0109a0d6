/*
 * A callback that, whenever it is invoked, calls m on the held o_2, whatever the value of
 * actionId.
 */
package com.application.dairy.diary.dornera.presentation.dose

import i4.o_2

internal class DismissDialogAction(
    private val actionState: o_2,
    private val actionId: Int,
) : Function0<Unit> {
    override fun invoke() {
        actionState.m()
    }
}
