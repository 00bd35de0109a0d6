package com.application.dairy.diary.login.presentation

import g0.g5_2
import kotlinx.coroutines.CoroutineScope

/**
 * Runs repository.a.b() in the caller's coroutine and ignores the scope.
 */
class RepositoryLoadCoroutine(
    val repository: g5_2
) : suspend (CoroutineScope) -> Unit {
    /** The form the drawer actions build it in (a suspend lambda with its completion, unused). */
    constructor(repository: g5_2, completion: kotlin.coroutines.Continuation<*>?) : this(repository)

    override suspend fun invoke(scope: CoroutineScope) {
        repository.a.b()
    }
}
