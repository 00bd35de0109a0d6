/*
 * Supplies one lazy-list item of the treatment form, chosen by caseVal, as a Function3 the list
 * can call. Each case passes two strings, a number and a viewModel state to k_2.c: caseVal 0 the
 * meat withholding days in viewModel.duration, 1 the notes in viewModel.notes, and any other value
 * the combined meat withholding days in viewModel.secondaryField.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.k_2
import app.dornera.ui.DorneRaViewModel

class MeatWithholdingContent(
    val viewModel : DorneRaViewModel,
    val modifier: Modifier,
    val caseVal : Int
) : Function3<LazyItemScope, androidx.compose.runtime.Composer, Int, Unit> {
    /** The item as a list item's content (the composer and change flags are the list's). */
    override fun invoke(scope: LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int) = renderItem(scope)

    /**
     * Builds the notes variant (caseVal 1), taking modifier before viewModel.
     */
    constructor(modifier: Modifier, viewModel: DorneRaViewModel) : this(viewModel, modifier, 1)

    @Composable
    fun renderItem(scope: LazyItemScope) {
        when (caseVal){
            0 -> {
                // Both withholding-day cases ask for a numeric keypad with Done as the IME action,
                // while notes set only Done.
                k_2.c(
                    modifier,
                    "MEAT WITHHOLDING (DAYS)",
                    "Meat Withholding (Days)",
                    2,
                    false,
                    null,
                    viewModel.duration,
                    KeyboardOptions(
                        keyboardType = KeyboardType.NumberPassword,
                        imeAction = ImeAction.Done
                    )
                )
            }
            1 -> {
                // The caller's modifier is extended with 12dp horizontal padding here, and the
                // second string is empty.
                k_2.c(
                    modifier.padding(horizontal = 12.dp),
                    "NOTES",
                    "",
                    500,
                    false,
                    null,
                    viewModel.notes,
                    KeyboardOptions(imeAction = ImeAction.Done)
                )
            }
            else ->{
                // The wrapping Column starts from a fresh Modifier with 12dp side padding, so the
                // caller's modifier reaches only the inner call.
                Column(modifier = Modifier.padding(start = 12.dp, end = 12.dp)) {
                    k_2.c(
                        modifier,
                        "COMBINED MEAT WITHHOLDING (DAYS)",
                        "Combined Meat Withholding (Days)",
                        2,
                        false,
                        null,
                        viewModel.secondaryField,
                        KeyboardOptions(
                            keyboardType = KeyboardType.NumberPassword,
                            imeAction = ImeAction.Done
                        )
                    )
                }
            }
        }
    }
}
