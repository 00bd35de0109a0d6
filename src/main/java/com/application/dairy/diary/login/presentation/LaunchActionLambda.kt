/*
 * Wraps a coroutine scope, a d9.q_2 value and an index as a no-argument callback. When called, it
 * launches one of five coroutine bodies in that scope and does not wait for the body to finish.
 */
package com.application.dairy.diary.login.presentation

import com.application.dairy.diary.elrinex.presentation.ScrollToItemEffect
import app.farm.ui.ScrollAnimationCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchActionLambda(
    private val scope: CoroutineScope,
    private val viewModel: d9.q_2,
    private val index: Int,
    private val kind: Int,
) : () -> Unit {
    // kind selects which coroutine is launched for the given index
    override fun invoke() {
        // Values 0 to 3 each pick one body, and any other value, negatives included, falls to
        // ScrollAnimationCoroutine. Every call starts a new launch, so repeated calls run at the
        // same time.
        when (kind) {
            0 -> scope.launch { ScrollToPositionCoroutine(viewModel, index).run() }
            1 -> scope.launch { PagerScrollCoroutine(viewModel, index).invoke(this) }
            2 -> scope.launch { ScrollToPageCoroutine(viewModel, index).invoke(this) }
            3 -> scope.launch { ScrollToItemEffect(viewModel, index) }
            else -> scope.launch { ScrollAnimationCoroutine(viewModel, index) }
        }
    }
}
