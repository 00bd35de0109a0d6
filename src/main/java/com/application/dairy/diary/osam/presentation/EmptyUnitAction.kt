/*
 * No-op callback; AnimalFormSectionRenderer passes it to c0_2.m beside the "Add Cow +" string.
 */
package com.application.dairy.diary.osam.presentation

object EmptyUnitAction : () -> Unit {
    override fun invoke() {

    }
}
