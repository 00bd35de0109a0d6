/*
 * Singleton callback that ignores its invocation; it is passed as the dose amount field's Done
 * action.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation.treatment

/** A no-op action. */
internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
