/*
 * Composable content for an AnimatedVisibility block that hands the localized select-reason string
 * and the navigator to c0_2.b; the scope itself is not used.
 */
package com.application.dairy.diary.entry.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.fonterra.dairydiary.beta1.R
import kotlinx.coroutines.c0_2

class NonRvmReasonVisibilityContent(
    private val navigator: NavHostController,
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        c0_2.b(
            null, true, null,
            stringResource(R.string.select_reason_),
            null, navigator
        )
    }
}
