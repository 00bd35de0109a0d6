package com.application.dairy.diary.dornera.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.widget.ContextWidget

/**
 * Hands every argument, in the same order, including changed and default, to TreatmentFormScreen.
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
    com.application.dairy.diary.dornera.presentation.TreatmentFormScreen(
        animSection,
        isLoading,
        header,
        animTopSection,
        sampleName,
        callbackContext,
        useDefaultImage,
        isBlocking,
        isExpanded, changed, default)
}
