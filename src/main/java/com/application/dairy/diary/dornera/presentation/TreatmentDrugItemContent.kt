/*
 * Renders one item of a treatment drug screen, choosing by kind among a "Next" control, a
 * disease/condition header and a row for a single treatment entry. The two untyped constructor
 * values change meaning with kind and are cast back inside invoke, so the creator must pass them
 * in the order each branch reads them. The first two kinds read their state from DorneRaViewModel
 * when they run. The treatment row turns a TreatmentEntry into label, dosage, status and date
 * text, plus a link that starts a TreatmentNavigationAction.
 */
package com.application.dairy.diary.dornera.presentation

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.dornera.ui.DorneRaViewModel
import dornera.TreatmentEntry
import com.bumptech.glide.d_2
import com.fonterra.dairydiary.beta1.R
import kotlinx.coroutines.c0_2
import defaults.clickableItem
import util.TextFormat

// kind 0: "Next" button item, kind 1: disease/condition header item, otherwise: expanded treatment row
class TreatmentDrugItemContent(val kind: Int, val first: Any?, val second: Any?)
    : Function3<Any?, Composer, Int, Unit> {

    /**
     * Puts the action in first and the view model in second under kind 1, the order the header
     * branch casts them back in.
     */
    constructor(viewModel: DorneRaViewModel, onActionClick: () -> Unit) : this(1, onActionClick, viewModel)

    override fun invoke(
        innerScope: Any?,
        composer: Composer,
        changed: Int
    ) {
        when (kind) {
            0 -> {
                val onActionClick = first as () -> Unit
                val viewModel = second as DorneRaViewModel
                // The last argument is true only when there is at least one drug selection, the
                // first selection has a non-empty selected id, and dateText is not blank. When
                // dateText is "Other", startDate also needs text, so "Other" with an empty
                // startDate gives false.
                c0_2.m(
                    Modifier.padding(start = 12.dp, top = 36.dp, end = 12.dp, bottom = 32.dp),
                    "Next",
                    onActionClick,
                    viewModel.drugSelections.value.isNotEmpty() && !viewModel.drugSelections.value[0].selectedIdValue.value.annotatedString.text.isEmpty() && !viewModel.dateText.value.isBlank() && !(viewModel.dateText.value == "Other" && viewModel.startDate.value.annotatedString.text.isBlank())
                )
            }
            1 -> {
                val viewModel = second as DorneRaViewModel
                // When dateText is "Other", the text typed into startDate is shown instead of the
                // literal word.
                val disease = if (viewModel.dateText.value == "Other") viewModel.startDate.value.annotatedString.text
                else viewModel.dateText.value
                val onActionClick = first as () -> Unit
                val addedDrugs = viewModel.addedDrugs
                // The button text reads "Add Another Drug +" once addedDrugs holds any item. Both
                // list sizes are passed on alongside it.
                d_2.a(
                    "DISEASE/CONDITION",
                    disease,
                    onActionClick,
                    if (addedDrugs.size > 0) "Add Another Drug +" else "Add Drug +",
                    viewModel.drugSelections.value.size,
                    addedDrugs.size
                )
            }
            else -> {
                // This branch expects a TreatmentEntry and a Context. Values of other types throw
                // ClassCastException here.
                val entry = first as TreatmentEntry
                val context = second as Context
                Row(Modifier.fillMaxWidth(1.0f)) {
                    Row(Modifier.fillMaxWidth(1.0f)) {
                        // Weights 5 and 11 split the row width into 5/16 for the label and 11/16
                        // for the details.
                        Column(Modifier.weight(5.0f, true)) {
                            Text(
                                TextFormat.formatLabel(entry.treatment?.label ?: ""),
                                Modifier.padding(start = 12.dp),
                                colorResource(R.color.grey_dark_text),
                                style = MaterialTheme.typography.body2
                            )
                        }
                        Column(Modifier.weight(11.0f, true)) {
                            val treatment = entry.treatment
                            val dosage = TextFormat.formatDosage(
                                treatment?.dosageAmount ?: "",
                                treatment?.dosageUnit ?: ""
                            )
                            // The match is case-sensitive, so "other" in lowercase still shows
                            // drugName rather than otherDrugName.
                            val drug = if (entry.treatment?.drugName.equals("Other", false)) entry.treatment?.otherDrugName
                            else entry.treatment?.drugName
                            Text(
                                dosage + " of " + drug + " ",
                                Modifier.padding(),
                                colorResource(R.color.grey_dark_text),
                                style = MaterialTheme.typography.body2
                            )
                            // Only these two stored values get new wording. Any other status is
                            // shown unchanged.
                            var status = entry.status
                            if (status == "Withholding") {
                                status = "In Withholding"
                            } else if (status == "Completed") {
                                status = "Returned to Vat"
                            }
                            Text(
                                status,
                                Modifier.padding(bottom = 2.dp),
                                colorResource(R.color.grey_dark_text),
                                style = MaterialTheme.typography.body2
                            )
                            // Tests the original entry.status, not the relabeled local, so it
                            // still matches "Completed". An empty completedDate skips the date
                            // line.
                            if (entry.status == "Completed" && entry.completedDate.length > 0) {
                                Text(
                                    TextFormat.formatDate(entry.completedDate),
                                    Modifier.padding(),
                                    colorResource(R.color.grey_dark_text),
                                    style = MaterialTheme.typography.body2
                                )
                            }
                            // Tapping this text starts TreatmentNavigationAction kind 0 with this
                            // entry and context.
                            Text(
                                "Go to this record >>",
                                Modifier.padding(bottom = 15.dp)
                                    .semantics(false, GoToRecordSemantics.INSTANCE)
                                    .clickableItem(TreatmentNavigationAction(0, entry, context)),
                                colorResource(R.color.blue_primary),
                                style = MaterialTheme.typography.body2
                            )
                        }
                    }
                }
            }
        }
    }
}
