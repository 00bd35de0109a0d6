package com.application.dairy.diary.osam.presentation

/**
 * Ignores its argument, so it can stand wherever this callback type is required.
 */
object NullCheckReceiverLambda : (e0.v0_2) -> Unit{
    override fun invoke(it: e0.v0_2) {

    }
}
