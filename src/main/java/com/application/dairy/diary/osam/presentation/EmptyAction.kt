/*
 * A no-argument callback that does nothing when invoked.
 */
package com.application.dairy.diary.osam.presentation

object EmptyAction : Function0<Unit> {
    override fun invoke() {

    }
}
