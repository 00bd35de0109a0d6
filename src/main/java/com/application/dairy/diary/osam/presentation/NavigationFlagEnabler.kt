/*
 * Sets field b of the given i4.d0_2 to true and does nothing else.
 */
package com.application.dairy.diary.osam.presentation

object NavigationFlagEnabler : (i4.d0_2) -> Unit{
    override fun invoke(it: i4.d0_2) {
        it.b = true
    }
}
