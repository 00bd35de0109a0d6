package com.application.dairy.diary.elrinex.presentation

import app.diary.tabs.h3_2 as TabState

/**
 * Ignores both arguments and returns a new TabState on every call.
 */
object EmptyStateFactory : (Int, Int) -> Any {
    override fun invoke(first: Int, second: Int): Any {
        return TabState()
    }
}
