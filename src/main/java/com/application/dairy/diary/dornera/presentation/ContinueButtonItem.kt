/*
 * Builds a Continue button for one of three detail forms, chosen by kind, for use as a lazy list
 * item. Each variant works out an enabled flag from the severity, selectedOption, dateText and
 * notes states through TreatmentFormatter. It then passes the padded modifier, the label, a click
 * lambda and that flag to kotlinx.coroutines.c0_2.m. On click, the lambda copies the states into
 * that variant's view model fields and then calls navigator.m(). dateText must hold a String for
 * kinds 0 and 2 and a TextFieldValue for kind 1, or the casts throw ClassCastException.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier as ComposeModifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.dornera.ui.DorneRaViewModel
import app.util2.TreatmentFormatter

// Pulsante "Continue" delle tre schede di dettaglio: abilitato secondo i campi compilati,
// salva i valori nel view model e torna indietro.
// `dateText` contiene una String nelle varianti 0 e 2 e un TextFieldValue nella variante 1.
class ContinueButtonItem(
    private val modifier: ComposeModifier,
    private val severity: MutableState<TextFieldValue>,
    private val selectedOption: MutableState<String>,
    private val dateText: MutableState<*>,
    private val notes: MutableState<String>,
    private val viewModel: DorneRaViewModel,
    private val navigator: NavHostController,
    private val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    /** The combined withholding's form (kind 0): the view model before the notes. */
    constructor(
        modifier: ComposeModifier,
        severity: MutableState<TextFieldValue>,
        selectedOption: MutableState<String>,
        dateText: MutableState<*>,
        viewModel: DorneRaViewModel,
        notes: MutableState<String>,
        navigator: NavHostController,
    ) : this(modifier, severity, selectedOption, dateText, notes, viewModel, navigator, 0)

    /**
     * Only the item scope is passed on to Content; the composer and changed arguments are not
     * forwarded.
     */
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) = item.Content()

    @Composable
    fun LazyItemScope.Content() {
        // All three variants use the same modifier, with 24 dp of top padding added.
        val m = modifier.padding(top = 24.dp)
        when (kind) {
            0 -> {
                // Because && binds tighter than ||, the button is enabled when countUnits of the
                // severity text is 0. Otherwise severity must be filled, along with either option
                // and date or all three fields.
                val b = (TreatmentFormatter.countUnits(severity.value.text) == 0) || (
                        (TreatmentFormatter.isFilled(selectedOption.value) && TreatmentFormatter.isFilled(dateText.value as String)) ||
                                TreatmentFormatter.isFilled(severity.value.text, selectedOption.value, dateText.value as String)) &&
                        TreatmentFormatter.isFilled(severity.value.text)
                // The states are read inside the lambda, so the values saved are the ones current
                // at click time.
                kotlinx.coroutines.c0_2.m(m, "Continue", {
                    viewModel.vetName.value = selectedOption.value
                    viewModel.vetSeverity.value = severity.value
                    viewModel.frequency.value = notes.value
                    viewModel.vetNotes.value = dateText.value as String
                    navigator.m()
                }, b)
            }

            1 -> {
                // Enabled only when severity and option are filled and severity parses to at least
                // 1.0. For example, "0.5" fails, and so does "abc", which becomes -1.0. dateText
                // must also have exactly one unit, or more than one with notes filled.
                val b = TreatmentFormatter.isFilled(
                    severity.value.text,
                    selectedOption.value
                ) && (severity.value.text.toDoubleOrNull() ?: -1.0) >= 1.0 && (TreatmentFormatter.countUnits(
                    (dateText.value as TextFieldValue).text
                ) == 1 || TreatmentFormatter.countUnits((dateText.value as TextFieldValue).text) > 1 && TreatmentFormatter.isFilled(
                    notes.value
                ))
                kotlinx.coroutines.c0_2.m(m, "Continue", {
                    viewModel.reminderDate.value = severity.value
                    viewModel.doseUnit.value = selectedOption.value
                    viewModel.reminderEndDate.value = dateText.value as TextFieldValue
                    viewModel.treatmentName.value = notes.value
                    viewModel.searchFilter.value = TreatmentFormatter.formatDoseSummary(
                        severity.value.text, selectedOption.value,
                        (dateText.value as TextFieldValue).text, notes.value
                    )
                    navigator.m()
                }, b)
            }

            else -> {
                // Follows the same rule as kind 0, except that the short branch is refused for
                // "Milking". That option needs severity, option, notes and date all filled, unless
                // countUnits of severity is 0.
                val b = (TreatmentFormatter.countUnits(severity.value.text) == 0) || (
                        (TreatmentFormatter.isFilled(selectedOption.value) &&
                                selectedOption.value != "Milking" &&
                                TreatmentFormatter.isFilled(dateText.value as String)) ||
                                TreatmentFormatter.isFilled(
                                    severity.value.text,
                                    selectedOption.value,
                                    notes.value,
                                    dateText.value as String
                                )) &&
                        TreatmentFormatter.isFilled(severity.value.text)
                kotlinx.coroutines.c0_2.m(m, "Continue", {
                    viewModel.farmName.value = selectedOption.value
                    viewModel.expiryDate.value = severity.value
                    viewModel.frequency.value = notes.value
                    viewModel.route.value = dateText.value as String
                    // The four writes above must happen first, because formatHoldingPeriod reads
                    // them back from the view model and casts them.
                    viewModel.sortOrder.value = TreatmentFormatter.formatHoldingPeriod(
                        (viewModel.expiryDate.value as TextFieldValue).text, viewModel.farmName.value as String,
                        viewModel.frequency.value as String, viewModel.route.value as String
                    )
                    navigator.m()
                }, b)
            }
        }
    }
}
