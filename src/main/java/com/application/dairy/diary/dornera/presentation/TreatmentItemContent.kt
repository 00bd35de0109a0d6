package com.application.dairy.diary.dornera.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dornera.ui.TextActionButton
import app.diary.forms.TextFieldColors
import com.fonterra.dairydiary.beta1.R
import app.dornera.ui.DorneRaViewModel

/**
 * Renders one list item of the treatment form. caseVal 0 shows the field bound to
 * descriptionState, 1 the field bound to secondaryDescriptionState, and anything else the
 * repeat-last-treatment block.
 */
class TreatmentItemContent(
    val viewModel : DorneRaViewModel,
    val caseVal : Int
) {
    @Composable
    fun renderItem(scope: LazyItemScope) {
        when (caseVal) {
            0 -> {
                // Both description variants report through the same descriptionError state and cap
                // input at 30 characters.
                TextFieldColors(
                    modifier = Modifier.padding(start = 12.dp, end = 12.dp, bottom = 12.dp),
                    label = "DESCRIPTION",
                    placeholder = "",
                    maxLength = 30,
                    errorState = viewModel.descriptionError,
                    valueState = viewModel.descriptionState,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    startPadding = 0.dp,
                    endPadding = 0.dp,
                    minLines = 0
                )
            }
            1 -> {
                TextFieldColors(
                    modifier = Modifier.padding(vertical = 12.dp),
                    label = "DESCRIPTION",
                    placeholder = "",
                    maxLength = 30,
                    readOnly = false,
                    errorState = viewModel.descriptionError,
                    valueState = viewModel.secondaryDescriptionState,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    startPadding = 0.dp,
                    endPadding = 0.dp,
                    minLines = 0
                )
            }
            else -> {
                Column(modifier = Modifier.padding(start = 4.dp, top = 32.dp, end = 4.dp, bottom = 16.dp)) {
                    // The first value of the pair says a previous treatment is known. The second
                    // is the text shown under the button.
                    val repeatLastTreatment = viewModel.repeatLastTreatmentState
                    // Repeating is only offered once a treatment is selected and a previous one is known.
                    val repeatEnabled = viewModel.selectedTreatment.value.isNotBlank() &&
                            repeatLastTreatment.value.first
                    // A click runs TreatmentViewModelAction with variant 0.
                    TextActionButton(
                        text = "Repeat Last Treatment",
                        onClick = TreatmentViewModelAction(viewModel, 0),
                        enabled = repeatEnabled,
                        textStyle = MaterialTheme.typography.subtitle1
                    )
                    // Adds a content description explaining auto-population alongside the visible
                    // text.
                    Text(
                        text = repeatLastTreatment.value.second,
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .semantics(mergeDescendants = false, properties = AutoPopulateSemantics()),
                        color = colorResource(R.color.grey_dark_faint_text),
                        fontSize = 13.sp,
                        lineHeight = 18.sp
                    )
                }
            }
        }
    }
}
