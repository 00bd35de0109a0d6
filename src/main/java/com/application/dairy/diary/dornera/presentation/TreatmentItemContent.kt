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
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.k_2
import com.fonterra.dairydiary.beta1.R
import app.dornera.ui.DorneRaViewModel

/**
 * Renders one list item of the treatment form. caseVal 0 shows the description of an "Other"
 * disease (otherDiseaseText), 1 that of an "Other" drug (otherDrug), and anything else the
 * repeat-last-treatment block.
 */
class TreatmentItemContent(
    val viewModel : DorneRaViewModel,
    val caseVal : Int
) : Function3<LazyItemScope, androidx.compose.runtime.Composer, Int, Unit> {
    /** The item as a list item's content (the composer and change flags are the list's). */
    override fun invoke(scope: LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int) = renderItem(scope)

    @Composable
    fun renderItem(scope: LazyItemScope) {
        when (caseVal) {
            0 -> {
                // Both description variants report through the same descriptionError state and cap
                // input at 30 characters.
                k_2.c(
                    Modifier.padding(start = 12.dp, end = 12.dp, bottom = 12.dp),
                    "DESCRIPTION",
                    "",
                    30,
                    false,
                    null,
                    viewModel.otherDiseaseText,
                    KeyboardOptions(imeAction = ImeAction.Done)
                )
            }
            1 -> {
                k_2.c(
                    Modifier.padding(vertical = 12.dp),
                    "DESCRIPTION",
                    "",
                    30,
                    false,
                    null,
                    viewModel.otherDrug,
                    KeyboardOptions(imeAction = ImeAction.Done)
                )
            }
            else -> {
                Column(modifier = Modifier.padding(start = 4.dp, top = 32.dp, end = 4.dp, bottom = 16.dp)) {
                    // The first value of the pair says a previous treatment is known. The second
                    // is the text shown under the button.
                    val repeatLastTreatment = viewModel.validationState as MutableState<Pair<Boolean, String>>
                    // Repeating is only offered once a treatment is selected and a previous one is known.
                    val repeatEnabled = (viewModel.drug.value as String).isNotBlank() &&
                            repeatLastTreatment.value.first
                    // A click runs PopulateTreatmentForm with variant 0.
                    kotlinx.coroutines.c0_2.m(Modifier, "Repeat Last Treatment", PopulateTreatmentForm(viewModel, 0), repeatEnabled)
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
