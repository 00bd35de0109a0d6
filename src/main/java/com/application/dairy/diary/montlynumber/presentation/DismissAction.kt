/*
 * Does nothing when invoked; a fixed no-op () -> Unit value.
 */
package com.application.dairy.diary.montlynumber.presentation

object DismissAction:Function0<Unit> {
    override fun invoke() = Unit
}
