// app.json.JsonFields: a made-up name R8 gave several helpers merged into one class (the SDK's result
// helper below, and the treatment forms' pick lists; the replay's and the custom product screens' members are not written yet).
package app.json

import logging.InstabugLog
import results.ResultUtils

object JsonFields {
    /**
     * The value of a result (as Java sees a kotlin.Result: the value itself, or its failure), or the
     * fallback when it failed; the failure is logged as an error when report is set, else as a warning.
     */
    @JvmStatic
    fun getOrReport(result: Any?, fallback: Any?, message: String, report: Boolean): Any? {
        val error = ResultUtils.exceptionOrNull(result) ?: return result
        if (report) {
            InstabugLog.error("IBG-Core", message, error)
        } else {
            InstabugLog.warn("IBG-Core", "$message: $error")
        }
        return fallback
    }

    // ---- the treatment forms' pick lists ----

    /**
     * The titled pick list in the compiled form dornera's TreatmentListComposable restarts
     * (its picker.JsonFields): one option per item; picking one hands its index to onSelect, unless the list
     * is disabled. The sizes, the selected index and the change flags only shape the drawn list.
     */
    @JvmStatic
    fun renderList(
        modifier: androidx.compose.ui.Modifier, title: String, items: List<Any?>, padding: Int, width: Int, height: Int,
        enabled: Boolean, selectedIndex: Int, onSelect: (Int) -> Unit, composer: androidx.compose.runtime.Composer,
        changed: Int, defaults: Int,
    ) {
        app.compose.fields.optionList(modifier, title, items, null) { item -> if (enabled) onSelect(items.indexOf(item)) }
    }

    /**
     * The three option lists dornera's TreatmentSearchContent restarts (its fields.JsonFields),
     * in their compiled argument order: the title over the options; picking one hands it to onSelected.
     * The field, dropdown and picker differ only in how they are drawn; the indexes, the expanded and
     * selected flags, the focus manager and the change flags only shape the drawn list.
     */
    @JvmStatic
    fun OptionsField(
        anchorIndex: Int, expanded: Int, expandedIndex: Int, optionIndex: Int, changed: Int, defaults: Int,
        composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier,
        focusManager: androidx.compose.ui.focus.FocusManager?, title: String, options: List<String>,
        onSelected: (String) -> Unit, selected: Boolean,
    ) = titledOptions(modifier, title, options, onSelected)

    @JvmStatic
    fun OptionsDropdown(
        anchorIndex: Int, expanded: Int, expandedIndex: Int, optionIndex: Int, changed: Int, defaults: Int,
        composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier,
        focusManager: androidx.compose.ui.focus.FocusManager?, title: String, options: List<String>,
        onSelected: (String) -> Unit, selected: Boolean,
    ) = titledOptions(modifier, title, options, onSelected)

    @JvmStatic
    fun OptionsPicker(
        anchorIndex: Int, expanded: Int, expandedIndex: Int, optionIndex: Int, changed: Int, defaults: Int,
        composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier,
        focusManager: androidx.compose.ui.focus.FocusManager?, title: String, options: List<String>,
        onSelected: (String) -> Unit, selected: Boolean,
    ) = titledOptions(modifier, title, options, onSelected)

    private fun titledOptions(modifier: androidx.compose.ui.Modifier, title: String, options: List<String>, onSelected: (String) -> Unit) {
        app.compose.fields.optionList(modifier, title, options, null) { item -> onSelected(item as String) }
    }

    /**
     * The titled pick list as dornera's UnitsItem calls it (its selectors.JsonFields): the app's
     * formcomponents.DropdownFields.dropdownField, in the same argument order, without the composer's flags.
     */
    @JvmStatic
    fun DropdownSelector(
        modifier: androidx.compose.ui.Modifier?, title: String, options: List<*>, selectedIndex: Int, readOnly: Boolean,
        iconSize: Int, textSize: Int, onSelected: (Int) -> Unit, expanded: Any?, isError: Boolean,
        itemModifier: androidx.compose.ui.Modifier?, focusManager: androidx.compose.ui.focus.FocusManager?,
    ) = formcomponents.DropdownFields.dropdownField(
        modifier, title, options, selectedIndex, readOnly, iconSize, textSize, onSelected, expanded, isError,
        itemModifier, focusManager, null, 0, 0, 0,
    )

    /**
     * The dose interval pick lists as dornera's DoseIntervalItem calls them (its selectors.JsonFields):
     * the titled pick list, open to a pick while enabled (the last argument).
     */
    @JvmStatic
    fun LabeledIntervalSelector(
        selectedIndex: Int, iconSize: Int, textSize: Int, defaults: Int, modifier: androidx.compose.ui.Modifier?,
        focusManager: androidx.compose.ui.focus.FocusManager?, title: String, options: List<*>, onSelected: (Int) -> Unit,
        enabled: Boolean,
    ) = formcomponents.DropdownFields.dropdownField(
        modifier, title, options, selectedIndex, !enabled, iconSize, textSize, onSelected, null, false, null,
        focusManager, null, 0, 0, 0,
    )

    /** The pick list of intervals in steps of 12 hours (the first drug's interval is one). */
    @JvmStatic
    fun TwelveHourIntervalSelector(
        selectedIndex: Int, iconSize: Int, textSize: Int, defaults: Int, modifier: androidx.compose.ui.Modifier?,
        focusManager: androidx.compose.ui.focus.FocusManager?, title: String, options: List<*>, onSelected: (Int) -> Unit,
        enabled: Boolean,
    ) = LabeledIntervalSelector(selectedIndex, iconSize, textSize, defaults, modifier, focusManager, title, options, onSelected, enabled)

    /** The pick list of intervals in steps of 16 hours. */
    @JvmStatic
    fun SixteenHourIntervalSelector(
        selectedIndex: Int, iconSize: Int, textSize: Int, defaults: Int, modifier: androidx.compose.ui.Modifier?,
        focusManager: androidx.compose.ui.focus.FocusManager?, title: String, options: List<*>, onSelected: (Int) -> Unit,
        enabled: Boolean,
    ) = LabeledIntervalSelector(selectedIndex, iconSize, textSize, defaults, modifier, focusManager, title, options, onSelected, enabled)
}
