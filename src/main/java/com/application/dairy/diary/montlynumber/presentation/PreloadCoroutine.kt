/*
 * Suspending run() calls b() on the held m4_2 instance and returns once it completes.
 */
package com.application.dairy.diary.montlynumber.presentation

import app.diary.tabs.m4_2

class PreloadCoroutine(private val repository: m4_2) {

    suspend fun run() {
        repository.b()
    }
}
