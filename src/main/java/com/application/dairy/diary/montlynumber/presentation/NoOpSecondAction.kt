/*
 * Second zero-argument callback object; invoke likewise does nothing at all.
 */
package com.application.dairy.diary.montlynumber.presentation

object NoOpSecondAction : () -> Unit {
    override fun invoke() {}
}
