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
import app.diary.forms.NotesTextField
import app.diary.forms.NumberTextField
import app.dornera.ui.DorneRaViewModel

/**
 * Renders one list item. caseVal 0 shows meat withholding days, 1 the notes field, and anything
 * else combined meat withholding days.
 */
class MeatWithholdingContent(
    val viewModel : DorneRaViewModel,
    val modifier: Modifier,
    val caseVal : Int
) {
    /**
     * Defaults to variant 1, the notes field, and takes the first two arguments in swapped order.
     */
    constructor(modifier: Modifier, viewModel: DorneRaViewModel) : this(viewModel, modifier, 1)

    @Composable
    fun renderItem(scope: LazyItemScope) {
        when (caseVal){
            0 -> {
                // Two digits cap the value at 99 days. NumberPassword brings up a numeric keypad.
                NumberTextField(
                    modifier = modifier,
                    label = "MEAT WITHHOLDING (DAYS)",
                    placeholder = "Meat Withholding (Days)",
                    maxLength = 2,
                    valueState = viewModel.meatWithholdingDays,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.NumberPassword,
                        imeAction = ImeAction.Done
                    )
                )
            }
            1 -> {
                // Notes allow up to 500 characters over several lines.
                NotesTextField(
                    modifier = modifier.padding(horizontal = 12.dp),
                    label = "NOTES",
                    maxLength = 500,
                    singleLine = false,
                    valueState = viewModel.notes,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
                )
            }
            else ->{
                // The outer Column adds the horizontal padding here, so the passed modifier is
                // applied inside it.
                Column(modifier = Modifier.padding(start = 12.dp, end = 12.dp)) {
                    NumberTextField(
                        modifier = modifier,
                        label = "COMBINED MEAT WITHHOLDING (DAYS)",
                        placeholder = "Combined Meat Withholding (Days)",
                        maxLength = 2,
                        valueState = viewModel.combinedMeatWithholdingDays,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.NumberPassword,
                            imeAction = ImeAction.Done
                        )
                    )
                }
            }
        }
    }
}
