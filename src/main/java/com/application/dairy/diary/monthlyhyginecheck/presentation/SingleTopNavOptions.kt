/*
 * Builder block that sets the b field of i4.d0_2 to true.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

object SingleTopNavOptions : Function1<i4.d0_2, Unit> {
    override fun invoke(builder: i4.d0_2) {
        builder.b = true
    }
}
