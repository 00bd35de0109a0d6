/*
 * Composable that shows a selection prompt chosen by requestCode. Code 0 uses a fixed "Select
 * Product" title. Codes 1 and 2 use string resources for the reason and Elrinex prompts through a
 * second call. Any other code passes the context to InstabugLog.wrap. The argument p1 is ignored,
 * and each prompt starts enabled with a null value.
 */
package com.application.dairy.diary.landapplication.presentation

import androidx.compose.runtime.Composable
import app.widget.ContextWidget
import app.logging.InstabugLog
import app.dairy.util.getStringById
import com.fonterra.dairydiary.beta1.R

internal class SelectPromptAnimation(
    private val fm: ContextWidget,
    private val requestCode: Int,
) : @Composable (Any) -> Unit {
    @Composable
    override fun invoke(p1: Any) {
        when (requestCode) {
            0 -> kotlinx.coroutines.c0_2.c(
                enabled = true,
                title = "Select Product",
                value = null,
                context = fm,
            )

            1 -> kotlinx.coroutines.c0_2.b(
                enabled = true,
                title = getStringById(R.string.select_reason_),
                value = null,
                context = fm,
            )

            2 -> kotlinx.coroutines.c0_2.b(
                enabled = true,
                title = getStringById(R.string.select_elrinex_s),
                value = null,
                context = fm,
            )

            else -> InstabugLog.wrap(fm)
        }
    }
}
