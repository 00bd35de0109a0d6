/*
 * Singleton callback that does nothing, for slots that need a zero-argument action.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation.treatment

/** A no-op action. */
internal object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
