package com.application.dairy.diary.monthlyhyginecheck.presentation

import a2.f0_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import app.dornera.ui.RecordingPageEntry
import app.parsing.RecordPair
import com.application.dairy.diary.monthlyhyginecheck.model.MonthConfigItem
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import k0.a1_2
import kotlinx.coroutines.c0_2
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The monthly hygiene check: one page per check asked in month, opened at the check whose index is
 * checkIndex. farm is the farm's record Id, farmId its Aspire id and periodKey the month's key: a
 * check's entry is "<farmId>_<periodKey>_<type>". The page header's Previous and Close set their
 * flag states, answered here.
 */
@Composable
fun MhcChecksScreen(
    viewModel: MhcViewModel,
    checkIndex: Int,
    month: Int,
    farm: String,
    farmId: String,
    periodKey: String,
    onClose: () -> Unit
) {
    val checks = remember { stateOf<List<MonthConfigItem>?>(viewModel.monthChecks(month)) }
    val items = checks.value.orEmpty()
    val pagerState = rememberPagerState(items.indexOfFirst { it.index == checkIndex }.coerceAtLeast(0))
    val iconState = remember { stateOf(0) }
    val currentPageState = remember { stateOf(pagerState.currentPage) }
    val closeRequested = remember { stateOf(false) }
    val previousRequested = remember { stateOf(false) }
    val savingState = remember { stateOf(false) }
    LaunchedEffect(Unit) {
        viewModel.loadRecordingPages()
    }
    LaunchedEffect(closeRequested.value) {
        if (closeRequested.value) {
            closeRequested.value = false
            onClose()
        }
    }
    LaunchedEffect(previousRequested.value) {
        if (previousRequested.value) {
            previousRequested.value = false
            ScrollToLastPageCoroutine(pagerState)
        }
    }
    if (items.isEmpty()) {
        Text("There are no checks for this month.")
        return
    }
    HorizontalPager(count = items.size, state = pagerState) { page ->
        MonthPagerPageContent(
            iconState, checks, pagerState, currentPageState, viewModel, month, onClose, farm, farmId,
            periodKey, closeRequested, previousRequested, savingState, 0
        ).invoke(this, page, currentComposer as k0.i_2, 0)
    }
}

/**
 * The body of one check's page, below the header MonthPagerPageContent draws: the question, its
 * help, the answer form its checkType asks for ("VAT": the vats' milkings, "PASS_FAIL": pass or
 * fail with a comment, otherwise the readings its inputs name), and Next (Finish on the last
 * page), which saves the answers and then moves on.
 */
@Composable
fun MhcCheckPage(
    viewModel: MhcViewModel,
    item: MonthConfigItem?,
    month: Int,
    page: Int,
    items: List<*>?,
    shownPage: Int,
    modifier: Modifier,
    pagerState: d9.q_2,
    onClose: () -> Unit,
    pageCount: Int,
    farm: String,
    farmId: String,
    periodKey: String,
    closeRequested: a1_2<Boolean>,
    previousRequested: a1_2<Boolean>,
    savingState: a1_2<Boolean>,
    currentPage: Int,
    extraState: a1_2<*>?
) {
    if (item == null) return
    val entryId = "${farmId}_${periodKey}_${item.type}"
    val perVat = item.checkType == "VAT"
    val records = remember(entryId) { stateOf<List<RecordPair>>(emptyList()) }
    val loaded = remember(entryId) { stateOf(false) }
    LaunchedEffect(entryId, viewModel.isDirty.value) {
        records.value = viewModel.loadEntries(entryId, perVat)
        viewModel.isDirty.value = false
        loaded.value = true
    }
    val scope = rememberCoroutineScope()
    Column(modifier) {
        item.params?.question?.let {
            Text(it, modifier = Modifier.semantics(properties = QuestionSemanticsLambda(item, 0)))
        }
        if (!item.helpText.isNullOrEmpty()) {
            @Suppress("UNCHECKED_CAST")
            c0_2.k(true, Modifier, null, null, "help", HelpTextContent(item, 0) as Function3<Any?, Any?, Any?, *>, currentComposer, 0, 2)
        }
        if (loaded.value) {
            val save = when (item.checkType) {
                "VAT" -> vatForm(viewModel, item, farm, farmId, periodKey, records)
                "PASS_FAIL" -> passFailForm(viewModel, item, page, farm, farmId, periodKey, records)
                else -> readingsForm(viewModel, item, farm, farmId, periodKey, records)
            }
            if (page >= pageCount - 1) {
                Button(onClick = { save(false, onClose) }) { Text("Finish") }
            } else {
                Button(onClick = ShowDialogAction(save, scope, pagerState, 0)) { Text("Next") }
            }
        }
    }
}

/**
 * The readings a check's inputs ask for, in their order, each bound by its model to the entry
 * field RecordSaveAction writes (three readings: the wash; four: the milk temperatures).
 */
@Composable
private fun readingsForm(
    viewModel: MhcViewModel,
    item: MonthConfigItem,
    farm: String,
    farmId: String,
    periodKey: String,
    records: a1_2<List<RecordPair>>
): (Boolean, () -> Unit) -> Unit {
    val inputs = item.params?.inputs.orEmpty().filterNotNull()
    val entry = records.value.firstOrNull()?.data as RecordingPageEntry?
    val stored = if (inputs.size == 3) {
        listOf(entry?.washStartTemp, entry?.washEndTemp, entry?.recycleWashTime, null)
    } else {
        listOf(entry?.milkIntoVatTemp, entry?.hrsAfterMilkingTemp2, entry?.lastCupsOffTemp, entry?.hrsAfterMilkingTemp3)
    }
    val slots = remember(records.value) { List(4) { stateOf<Any?>(f0_2(stored[it] ?: "", 0L, 6)) } }
    inputs.forEachIndexed { position, input ->
        val slot = slots[slotOf(input.model, position)]
        val title = if (input.unit.isNullOrEmpty()) input.label ?: "" else "${input.label ?: ""} (${input.unit})"
        TextField(
            value = (slot.value as TextFieldValue).text,
            onValueChange = { slot.value = f0_2(it, 0L, 6) },
            label = { Text(title) },
            placeholder = input.hint?.let { { Text(it) } },
            singleLine = true,
        )
    }
    return RecordSaveAction(inputs, slots[0], slots[1], slots[2], viewModel, item, farmId, periodKey, farm, slots[3], records)
}

/** The entry field a reading's model names, as RecordSaveAction's first to fourth value. */
private fun slotOf(model: String?, position: Int): Int = when (model) {
    "washStartTemp", "milkIntoVatTemp" -> 0
    "washEndTemp", "hrsAfterMilkingTemp2" -> 1
    "recycleWashTime", "lastCupsOffTemp", "hrsAfterMilkingTemp1" -> 2
    "hrsAfterMilkingTemp3" -> 3
    else -> position.coerceAtMost(3)
}

/**
 * Pass or fail, the confirmation that the checks were done, the reason for a failure and a
 * comment; RecordSaveAction turns them into the entry's status.
 */
@Composable
private fun passFailForm(
    viewModel: MhcViewModel,
    item: MonthConfigItem,
    page: Int,
    farm: String,
    farmId: String,
    periodKey: String,
    records: a1_2<List<RecordPair>>
): (Boolean, () -> Unit) -> Unit {
    val failed = remember(records.value) { stateOf(false) }
    val passed = remember(records.value) { stateOf(false) }
    val performed = remember(records.value) { stateOf(false) }
    val comment = remember(records.value) { stateOf<Any?>(f0_2("", 0L, 6)) }
    val reason = remember(records.value) { stateOf<Any?>(f0_2("", 0L, 6)) }
    // the first commit's block fills the answers from the check's stored entry
    LaunchedEffect(records.value) {
        @Suppress("UNCHECKED_CAST")
        UpdateCompletionStatesSuspendLambda(
            comment as k0.MutableState<Any?>, reason as k0.MutableState<Any?>, failed as k0.MutableState<Any?>,
            passed as k0.MutableState<Any?>, performed as k0.MutableState<Any?>, records as k0.State<Any?>, null
        ).invokeSuspend(Unit)
    }
    Row {
        OutlinedButton(onClick = { passed.value = true; failed.value = false }) {
            OutlinedChoiceButton(1, page, failed, passed).drawOutlinedButton(this)
        }
        OutlinedButton(onClick = { failed.value = true; passed.value = false }) {
            OutlinedChoiceButton(0, page, failed, passed).drawOutlinedButton(this)
        }
    }
    Row(modifier = Modifier.semantics(properties = PerformChecksSemantics)) {
        Text("I have performed these checks")
        Switch(checked = performed.value, onCheckedChange = { performed.value = it })
    }
    if (failed.value) {
        TextField(
            value = (reason.value as TextFieldValue).text,
            onValueChange = { reason.value = f0_2(it, 0L, 6) },
            label = { Text("Reason for failure") },
        )
    }
    TextField(
        value = (comment.value as TextFieldValue).text,
        onValueChange = { comment.value = f0_2(it, 0L, 6) },
        label = { Text("Comment") },
    )
    @Suppress("UNCHECKED_CAST")
    return RecordSaveAction(
        failed as a1_2<Any?>, passed as a1_2<Any?>, performed as a1_2<Any?>, comment, reason,
        viewModel, item, farmId, periodKey, farm, records
    )
}

/**
 * The vats of the milk cooling check, each with its two milkings (start and end, milk left in the
 * vat and its temperature, the last cups off and after-milking temperatures), the milking
 * duration and Add another vat; MonthlyVatSyncAction saves them one entry a vat.
 */
@Composable
private fun vatForm(
    viewModel: MhcViewModel,
    item: MonthConfigItem,
    farm: String,
    farmId: String,
    periodKey: String,
    records: a1_2<List<RecordPair>>
): (Boolean, () -> Unit) -> Unit {
    val scope = rememberCoroutineScope()
    LaunchedEffect(records.value) {
        vl.x_2.x(scope, null, 0, MilkingRecordsLoader(viewModel, records, null), 3)
    }
    val stored = (records.value.firstOrNull()?.data as RecordingPageEntry?)?.milkingTime
    val duration = remember(records.value) { stateOf(if (stored == ">4hr") "More than 4 hrs" else "Less than 4 hrs") }
    Row {
        Text("Milking takes more than 4 hours")
        Switch(
            checked = duration.value != "Less than 4 hrs",
            onCheckedChange = { duration.value = if (it) "More than 4 hrs" else "Less than 4 hrs" }
        )
    }
    viewModel.answerList.value.forEachIndexed { index, vat ->
        Text("Vat ${index + 1}")
        milkingFields(vat, "First milking", first = true)
        milkingFields(vat, "Second milking", first = false)
    }
    Button(
        onClick = { viewModel.answerList.value = viewModel.answerList.value + AddAnotherVat() },
        modifier = Modifier.semantics(properties = AddVatSemantics)
    ) { Text("Add another vat") }
    return MonthlyVatSyncAction(viewModel, duration, farmId, periodKey, item, records, farm)
}

/** One milking of a vat: its start and end, milk in the vat (with its temperature) and readings. */
@Composable
private fun milkingFields(vat: AddAnotherVat, title: String, first: Boolean) {
    Text(title)
    if (first) {
        dateTimeField("$title start", vat.firstMilkingStartCalender) {
            vat.firstMilkingStartCalender = it
            vat.firstMilkingStartDate.value = c0_2.Y(c0_2.p0(it.time))
            vat.firstMilkingStartSelectedTime.value = c0_2.Z(c0_2.p0(it.time))
        }
        dateTimeField("$title end", vat.firstMilkingEndCalender) {
            vat.firstMilkingEndCalender = it
            vat.firstMilkingEndDate.value = c0_2.Y(c0_2.p0(it.time))
            vat.firstMilkingEndSelectedTime.value = c0_2.Z(c0_2.p0(it.time))
        }
    } else {
        dateTimeField("$title start", vat.nextMilkingStartCalendar) {
            vat.nextMilkingStartCalendar = it
            vat.nextMilkingDate.value = c0_2.Y(c0_2.p0(it.time))
            vat.nextMilkingSelectedTime.value = c0_2.Z(c0_2.p0(it.time))
        }
        dateTimeField("$title end", vat.nextMilkingEndCalendar) {
            vat.nextMilkingEndCalendar = it
            vat.nextMilkingEndDate.value = c0_2.Y(c0_2.p0(it.time))
            vat.nextMilkingEndSelectedTime.value = c0_2.Z(c0_2.p0(it.time))
        }
    }
    val milkInVat = if (first) vat.selectedFirstMilkInVat else vat.selectedNextMilkInVat
    Row(modifier = Modifier.semantics(properties = VatSelectionSemantics)) {
        Text("$title: milk in the vat")
        Switch(checked = milkInVat.value == "Yes", onCheckedChange = { milkInVat.value = if (it) "Yes" else "No" })
    }
    @Suppress("UNCHECKED_CAST")
    c0_2.k(
        milkInVat.value == "Yes", Modifier, null, null, "milk in vat",
        MilkTemperatureAnimatedVisibility(if (first) 0 else 1, vat) as Function3<Any?, Any?, Any?, *>,
        currentComposer, 0, 2
    )
    readingField("$title: last cups off temperature (\u00b0C)", if (first) vat.firstlastNumberOfCups else vat.nextlastNumberOfCups)
    readingField("$title: temperature after milking finished (\u00b0C)", if (first) vat.firstAfterMilkingFinished else vat.nextAfterMilkingFinished)
}

@Composable
private fun readingField(title: String, state: MutableState<f0_2>) {
    TextField(
        value = state.value.text,
        onValueChange = { state.value = f0_2(it, 0L, 6) },
        label = { Text(title) },
        singleLine = true,
    )
}

/** A date and time typed as "yyyy-MM-dd HH:mm"; a complete, valid one is handed to onSet. */
@Composable
private fun dateTimeField(title: String, current: Calendar?, onSet: (Calendar) -> Unit) {
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
    val text = remember(title, current?.timeInMillis) { stateOf(current?.let { format.format(it.time) } ?: "") }
    TextField(
        value = text.value,
        onValueChange = { entered ->
            text.value = entered
            try {
                format.isLenient = false
                val date = format.parse(entered)
                if (date != null && entered.length == 16) {
                    onSet(Calendar.getInstance().apply { time = date })
                }
            } catch (e: ParseException) {
                // not a whole date and time yet
            }
        },
        label = { Text(title) },
        placeholder = { Text("yyyy-mm-dd hh:mm") },
        singleLine = true,
    )
}

/** A state the code's shrunk state type (k0.a1_2) can hold: every state the runtime makes is one. */
@Suppress("UNCHECKED_CAST")
internal fun <T> stateOf(value: T): a1_2<T> = mutableStateOf(value) as a1_2<T>
