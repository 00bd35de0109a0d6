/*
 * Runs one of eight branches against untyped owner, holder and handler values, casting each to
 * what that branch needs. Selection branches store an index in a MutableState and report it to a
 * callback. Editor branches copy text-field contents into the pending item, append it when the
 * index is -1 or replace the item at the index otherwise, then clear it and call m() on an i4.z_2.
 * The other branches update a ReportsViewModel selection, navigate to a chemical report, or launch
 * SelectIndexTask.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import chemical.ChemicalReportState
import chemical.FlowTypeFeed
import chemical.FormStateHolder
import chemicalform.ProductFormFields
import com.application.dairy.diary.Routes
import entries.EntryEditor
import entryfields.EntryInputFields
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navoptions.ChemicalReportNavOptions
import navoptions.ReportsNavOptions
import recordfields.RecordInputFields
import records.RecordEditor
import selection.SelectIndexTask
import settings.SettingsStore
import viewmodel.ReportsViewModel

// The variant selects which update this action performs; owner, holder and handler depend on it.
class ListUpdateAction(
    val owner: Any?,
    val index: Int,
    val holder: Any?,
    val handler: Any?,
    val variant: Int,
) : () -> Unit {

    /**
     * Builds a variant 1 action: the list goes into owner so its size can bound the index.
     */
    constructor(
        index: Int,
        list: List<*>,
        state: MutableState<Int>,
        onSelected: ((Int) -> Unit)?,
    ) : this(list, index, state, onSelected, 1)

    /**
     * Same fields as the primary constructor, with holder and index swapped in the argument order.
     */
    constructor(
        owner: Any?,
        holder: Any?,
        index: Int,
        handler: Any?,
        variant: Int,
    ) : this(owner, index, holder, handler, variant)

    /**
     * Builds a variant 6 action that keeps the scope, state and callback for SelectIndexTask.
     */
    constructor(
        scope: CoroutineScope,
        state: g0.a1_2,
        onResult: ((Int) -> Unit)?,
        index: Int,
    ) : this(scope, index, state, onResult, 6)

    /**
     * A variant given the wrong kinds of arguments fails with ClassCastException. The generic
     * casts check only the raw type, such as MutableState, and not its type argument.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (variant) {
            0 -> {
                (owner as FocusManager?)?.let { focusManager ->
                    try {
                        // Focus is force-cleared before the selection changes. An exception here
                        // is printed and swallowed, so the selection still updates; a null owner
                        // skips this step.
                        focusManager.clearFocus(true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val selection = holder as MutableState<Int>
                selection.value = index
                (handler as ((Int) -> Unit)?)?.invoke(selection.value)
            }

            // Only the upper bound is checked. With a list of size 3, index 2 is stored and
            // reported while index 3 does nothing.
            1 -> if (index < (owner as List<*>).size) {
                (holder as MutableState<Int>).value = index
                (handler as ((Int) -> Unit)?)?.invoke(index)
            }

            2 -> {
                val formStateHolder = owner as FormStateHolder
                val fields = handler as ProductFormFields
                // With no pending product model, the copy and the add or replace are skipped, but
                // the model is still cleared and m() still runs.
                formStateHolder.productModel?.let {
                    it.unit = fields.unitText.value.text
                    it.totalTimeHours = fields.timeText.value.text
                    it.amount = fields.amountText.value.text
                    // Only the feed flow also sets the selected unit, after the unit text was
                    // assigned.
                    if (formStateHolder.flowType() is FlowTypeFeed) {
                        it.setUnit(fields.selectedUnit)
                    }
                }
                // Any index other than -1 replaces the option at that position, so it must lie
                // within the options list.
                if (index == -1) {
                    formStateHolder.productModel?.let { formStateHolder.options.add(it) }
                } else {
                    formStateHolder.productModel?.let { formStateHolder.options[index] = it }
                }
                // In this branch holder is the i4.z_2 and handler holds the form fields, the
                // reverse of the other editor branches.
                formStateHolder.productModel = null
                (holder as i4.z_2).m()
            }

            3 -> {
                val editor = owner as EntryEditor
                // Entry version of the add-or-replace flow: only the name text is copied, and m()
                // is called on handler.
                editor.formState().currentItem?.let {
                    it.name = (holder as EntryInputFields).nameText.value.text
                }
                val formState = editor.formState()
                val items = formState.items
                if (index == -1) {
                    formState.currentItem?.let { items.add(it) }
                } else {
                    formState.currentItem?.let { items[index] = it }
                }
                formState.currentItem = null
                (handler as i4.z_2).m()
            }

            4 -> {
                (handler as MutableState<Boolean>).value = false
                val viewModel = owner as ReportsViewModel
                viewModel.selectedIndex.value = index
                viewModel.hasSelection.value = true
                // The index must fit the holder's list. For index 1 in ["a", "b"] the call is
                // selectItem("b", true); an index past the end throws IndexOutOfBoundsException.
                viewModel.selectItem(
                    (holder as MutableState<List<String>>).value[viewModel.selectedIndex.value],
                    true
                )
            }

            5 -> {
                val route = "reports_laagrichemical?LA_EXTERNAL_GUID__C=" +
                    (owner as ChemicalReportState).record.externalGuid
                val navController = holder as i4.o_2
                // The app navigates to the reports route first, then sets and stores the view
                // mode, and only then goes on to the chemical report route.
                navController.k(Routes.reports.route, ReportsNavOptions)
                val viewModel = handler as ReportsViewModel
                // Index 7 gives view mode 6; any other index, such as 3, gives view mode 7.
                if (index == 7) {
                    viewModel.viewMode.value = 6
                } else {
                    viewModel.viewMode.value = 7
                }
                SettingsStore.storeViewMode(viewModel.viewMode.value)
                navController.k(route, ChemicalReportNavOptions)
            }

            // The task runs as a new coroutine in the owner scope, so invoke returns without
            // waiting for it.
            6 -> {
                (owner as CoroutineScope).launch(
                    block = SelectIndexTask(holder as g0.a1_2, handler as ((Int) -> Unit)?, index)
                )
            }

            else -> {
                // Any variant not matched above, including negatives and values above 6, lands
                // here. This branch copies both name and note text.
                val editor = owner as RecordEditor
                editor.formState().currentItem?.let {
                    it.name = (holder as RecordInputFields).nameText.value.text
                }
                editor.formState().currentItem?.let {
                    it.note = (holder as RecordInputFields).noteText.value.text
                }
                val formState = editor.formState()
                val items = formState.items
                if (index == -1) {
                    formState.currentItem?.let { items.add(it) }
                } else {
                    formState.currentItem?.let { items[index] = it }
                }
                formState.currentItem = null
                // Editing mode is switched off before m() is called on handler.
                editor.isEditing.value = false
                (handler as i4.z_2).m()
            }
        }
    }
}
