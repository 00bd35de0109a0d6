/*
 * Renders one treatment form variant, chosen by kind, by calling g1_2.a, g1_2.d or g1_2.j. For
 * kinds 0 and 1, options must be a MutableState. For every other kind it must be a Map, or the
 * cast throws.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import selection.SelectionListener

// Ricompone la variante del modulo trattamento scelta da `kind`;
// nella variante 2 `options` è una Map, nelle altre uno stato.
class TreatmentContentLambda(
    private val kind: Int,
    private val label: String,
    private val selectedOption: MutableState<String>,
    private val callback: SelectionListener,
    private val subtitle: String,
    private val notes: MutableState<String>,
    private val severity: MutableState<String>,
    private val dateText: MutableState<String>,
    private val extraState: MutableState<String>,
    private val enabled: Boolean,
    private val items: List<String>,
    private val options: Any
) {
    @Composable
    fun render() {
        when (kind) {
            // Kinds 0 and 1 pass identical arguments in the same order and differ only in the
            // function they call.
            0 -> e0.g1_2.a(label, selectedOption, callback, subtitle, notes, severity, dateText, extraState, enabled, items, options as MutableState<*>)
            // Any kind other than 0 or 1 uses j. It takes the Map second, selectedOption fifth and
            // extraState last.
            1 -> e0.g1_2.d(label, selectedOption, callback, subtitle, notes, severity, dateText, extraState, enabled, items, options as MutableState<*>)
            else -> e0.g1_2.j(label, options as Map<*, *>, callback, subtitle, selectedOption, notes, severity, dateText, enabled, items, extraState)
        }
    }
}
