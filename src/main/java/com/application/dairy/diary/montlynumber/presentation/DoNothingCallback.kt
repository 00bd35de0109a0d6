/*
 * Stateless callback object whose invoke does nothing at all.
 */
package com.application.dairy.diary.montlynumber.presentation

object DoNothingCallback : () -> Unit {
	override fun invoke() { }
}
