/*
 * Keyboard action callback that ignores its KeyboardActionScope and does nothing when invoked.
 */
package com.application.dairy.diary.osam.presentation

object NullCheckReceiverLambda : (androidx.compose.foundation.text.KeyboardActionScope) -> Unit{
    override fun invoke(it: androidx.compose.foundation.text.KeyboardActionScope) {

    }
}
