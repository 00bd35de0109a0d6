package com.application.dairy.diary.wholeherdtreatment.presentation

/**
 * A shared singleton, so passing it as a handler never allocates a new lambda.
 */
object NoOpAction : () -> Unit {
    // Click handler that intentionally does nothing.
    override fun invoke() {
    }
}
