package com.application.dairy.diary.elrinex.presentation

import g0.u6_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClearAndRefreshClickAction(
    private val visibilityState: k0.a1_2<Boolean>,
    private val scope: CoroutineScope,
    private val state: u6_2,
    private val variant: Int,
) : () -> Unit {

    override fun invoke() {
        // Variant 0 hides and runs FetchElrinexDataAction; any other variant shows and runs
        // ZeroCollectCoroutine. The flag is set before the launch, so it changes at once.
        when (variant) {
            0 -> {
                visibilityState.value = false
                scope.launch { FetchElrinexDataAction(state).invoke() }
            }

            else -> {
                visibilityState.value = true
                scope.launch { ZeroCollectCoroutine(state).invoke() }
            }
        }
    }
}
