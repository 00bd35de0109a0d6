package com.application.dairy.diary.dornera.presentation

import androidx.navigation.NavOptionsBuilder
import kotlin.jvm.internal.Lambda

// Navigation options for navigate { ... }: sets the builder flag b
object NavigateInclusiveOptions2 : Lambda<Unit>(1), Function1<NavOptionsBuilder, Unit> {
    override fun invoke(navigate: NavOptionsBuilder) {
        // Only flag b is set; every other navigation option keeps the builder's default.
        navigate.b = true
    }
}
