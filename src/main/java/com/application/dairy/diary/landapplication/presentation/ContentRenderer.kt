/*
 * Restartable Compose lambda that, on each call, invokes one of two screen composables with the
 * holder and form it captured, choosing the screen by its fixed mode.
 */
package com.application.dairy.diary.landapplication.presentation

import androidx.compose.runtime.Composer
import app.melvomex.ProductFormState
import app.widget.ContextWidget

/** The restart block of the application method and wind direction screens: a recomposition shows the screen again. */
class ContentRenderer(
    private val holder: i4.z_2,
    private val form: ProductFormState,
    private val changed: Int,
    private val mode: Int
) : (Composer, Int) -> Unit {

    /**
     * The flags passed in by the runtime are ignored; only the stored changed value is forwarded.
     */
    override fun invoke(composer: Composer, changedFlags: Int) = renderContent(composer)

    fun renderContent(composer: Composer) {
        // Mode 0 picks ApplicationMethodContent; any other value picks ShowWindDirectionScreen,
        // which requires holder to be a ContextWidget or the cast throws.
        when (mode) {
            0 -> {
                // changed is ORed with 1, so bit 0 is always set, e.g. 4 becomes 5.
                ApplicationMethodScreen.ApplicationMethodContent(holder, form, composer as k0.i_2, com.bumptech.glide.e_2.l0(changed or 1))
            }
            else -> {
                LaWindDirectionScreen.ShowWindDirectionScreen(holder as ContextWidget, form, composer, com.bumptech.glide.e_2.l0(changed or 1))
            }
        }
    }
}
