/*
 * Zero-argument callback; each invoke calls m on the NavController captured at construction.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import androidx.navigation.NavController

internal class DismissActionLambda(
    private val controller: NavController,
    private val branch: Int,
)  : Function0<Unit> {
    override operator fun invoke() {
        controller.m()
    }
}
