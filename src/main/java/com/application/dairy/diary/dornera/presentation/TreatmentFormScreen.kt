package com.application.dairy.diary.dornera.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.widget.ContextWidget

/**
 * Hands every argument, in the same order, including changed and default, to the screens' top bar
 * (c0_2.b), with the current composer.
 */
@Composable
fun TreatmentFormScreen(
    animSection: Modifier,
    isLoading: Boolean,
    header: String,
    animTopSection: String,
    sampleName: String,
    callbackContext: ContextWidget,
    useDefaultImage: Boolean,
    isBlocking: Boolean,
    isExpanded: Boolean,
    changed: Int,
    default: Int
) {
    kotlinx.coroutines.c0_2.b(
        animSection,
        isLoading,
        header,
        animTopSection,
        sampleName,
        callbackContext,
        useDefaultImage,
        isBlocking,
        isExpanded, currentComposer, changed, default)
}
