/*
 * Singleton navigation-options lambda that only sets the builder's b flag to true.
 */
package com.application.dairy.diary.entry.presentation

import i4.d0_2
import kotlin.jvm.internal.Lambda

object SingleTopNavOptions : Lambda<Unit>(1), Function1<d0_2, Unit> {
    override fun invoke(navigate: d0_2) {
        // Sets the builder's single-top flag
        navigate.b = true
    }
}
