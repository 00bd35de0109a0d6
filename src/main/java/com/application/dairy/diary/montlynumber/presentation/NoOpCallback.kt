/*
 * Shared callback object; invoking it has no effect at all.
 */
package com.application.dairy.diary.montlynumber.presentation

object NoOpCallback : () -> Unit {
	override fun invoke() { }
}
