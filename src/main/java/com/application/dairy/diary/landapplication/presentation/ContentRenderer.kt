package com.application.dairy.diary.landapplication.presentation

import androidx.compose.runtime.Composable
import app.melvomex.ProductFormState
import app.widget.ContextWidget

class ContentRenderer(
    private val holder: ContextWidget,
    private val form: ProductFormState,
    private val mode: Int
) {

    @Composable
    fun renderContent() {
        // Mode 0 shows the application method content. Any other value, including negatives, shows
        // the wind direction screen.
        when (mode) {
            0 -> {
                ApplicationMethodContent(holder = holder, form = form)
            }
            else -> {
                ShowWindDirectionScreen(holder = holder, form = form)
            }
        }
    }
}
