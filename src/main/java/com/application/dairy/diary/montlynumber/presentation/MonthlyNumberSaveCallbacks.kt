package com.application.dairy.diary.montlynumber.presentation

/**
 * What runs once a herd category is saved (HerdSelectionAction moves on to the next screen by
 * itself): nothing more for these.
 */
object MixedAgedCowsCallback : () -> Unit {
    override fun invoke() {
    }
}

object ReplacementR1Callback : () -> Unit {
    override fun invoke() {
    }
}

object NoOpUnitCallback : () -> Unit {
    override fun invoke() {
    }
}

object NoOpSecondaryCallback : () -> Unit {
    override fun invoke() {
    }
}
