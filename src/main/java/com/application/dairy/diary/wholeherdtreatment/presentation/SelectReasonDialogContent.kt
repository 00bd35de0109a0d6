/*
 * Composable content for an AnimatedVisibilityScope. Invoke resolves the select_reason_ string
 * resource in the current composition and passes it, the navigator, and fixed null and boolean
 * arguments to c0_2.b.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.fonterra.dairydiary.beta1.R

internal class SelectReasonDialogContent(
    private val navigator: NavHostController,
)  {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        kotlinx.coroutines.c0_2.b(null, true, null, stringResource(R.string.select_reason_), null, navigator, false, false, false)
    }
}
