/*
 * Acts as a no-argument click handler whose behaviour is fixed by the constructor that built it.
 * Both constructors store different objects in the same shared fields, and invoke casts them back
 * according to mode. The back path uses only navController, the optional callback and the dialog
 * state. The save path reads the form state, entry state and view model, logs analytics events,
 * and builds one MelvomexApplication plus block and category lists for the flow type. It then
 * launches syncLandApplications in the view model's scope, with a SelectionHandler on
 * navController as the completion callback.
 */
package com.application.dairy.diary.dornera.presentation

import app.dairy.actions.SelectionHandler
import app.melvomex.MelvomexApplication
import app.melvomex.Chemical
import app.melvomex.Effluent
import app.melvomex.Feed
import app.melvomex.Fertiliser
import app.melvomex.ProductFormState
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.application.dairy.diary.MainApplication
import app.constants.EnumNameMapper
import app.formstate.TreatmentEntryState
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.diary.elrinex.ElrinexViewModel
import app.diary.elrinex.syncLandApplications
import app.blocks.ApplicationBlockItem
import app.dairy.support.FarmConstants
import app.treatment.ui.AppUtils
import app.util2.TreatmentFormatter
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.UUID

/**
 * Button action of the application form: mode 0 goes back (or shows the discard dialog),
 * any other mode logs the save and stores the land application.
 */
class SaveApplicationAction : () -> Unit {
    /**
     * The save constructor sets this to 1 and the back constructor sets it to 0, and invoke treats
     * any value other than 0 as a save.
     */
    val mode: Int
    /**
     * Holds the ProductFormState in mode 1 and the optional back callback in mode 0. Invoke casts
     * it to the type that matches mode, so the field and mode must stay paired.
     */
    val formStateOrBackAction: Any?
    val editMode: Boolean
    /**
     * Holds the ElrinexViewModel in mode 1 only, and the same field pairing applies to
     * entryStateOrDialog, which is a TreatmentEntryState in mode 1 and a MutableState<Boolean> in
     * mode 0.
     */
    val viewModelOrConfigurer: Any?
    val entryStateOrDialog: Any?
    val navController: i4.z_2?

    constructor(
        formState: ProductFormState,
        editMode: Boolean,
        viewModel: ElrinexViewModel,
        entryState: TreatmentEntryState,
        navController: i4.z_2,
    ) {
        mode = 1
        formStateOrBackAction = formState
        this.editMode = editMode
        viewModelOrConfigurer = viewModel
        entryStateOrDialog = entryState
        this.navController = navController
    }

    /**
     * Builds the back action. navController may be null here, and then a click in edit mode does
     * nothing.
     */
    constructor(
        editMode: Boolean,
        navController: i4.z_2?,
        onBack: (() -> Unit)?,
        showDiscardDialog: MutableState<Boolean>,
    ) {
        mode = 0
        this.editMode = editMode
        this.navController = navController
        formStateOrBackAction = onBack
        viewModelOrConfigurer = null // the back action reads no view model
        entryStateOrDialog = showDiscardDialog
    }

    /**
     * The casts below are safe only because each constructor stores the matching types for the
     * mode it sets.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            0 -> {
                // In edit mode the click only calls navController.m(), and neither the callback
                // nor the dialog state is touched.
                if (editMode) {
                    navController?.m()
                } else {
                    // Outside edit mode a supplied callback takes priority, and the discard dialog
                    // flag is set to true only when the callback is null.
                    val onBack = formStateOrBackAction as (() -> Unit)?
                    if (onBack != null) {
                        onBack()
                    } else {
                        (entryStateOrDialog as MutableState<Boolean>).value = true
                    }
                }
            }

            else -> {
                val formState = formStateOrBackAction as ProductFormState
                // The first chain logs one Add event for each of the four flow types, and any
                // other flow type logs nothing here.
                val flowType = formState.flowType
                if (flowType is Feed) {
                    val bundle = Bundle()
                    val sourceId = AppUtils.pendingLabel
                    // The source id becomes "Unknown" when AppUtils.pendingLabel is null or empty.
                    // The property is read again for the stored value.
                    bundle.putString("Farm_Source_ID", if (sourceId == null || sourceId.length == 0) "Unknown" else AppUtils.pendingLabel)
                    EnumNameMapper.logFirebaseEvent(MainApplication.sharedState, "AddFeedSave", bundle)
                } else if (flowType is Chemical) {
                    val bundle = Bundle()
                    val sourceId = AppUtils.pendingLabel
                    bundle.putString("Farm_Source_ID", if (sourceId == null || sourceId.length == 0) "Unknown" else AppUtils.pendingLabel)
                    EnumNameMapper.logFirebaseEvent(MainApplication.sharedState, "AddMelvomexSave", bundle)
                } else if (flowType is Fertiliser) {
                    val bundle = Bundle()
                    val sourceId = AppUtils.pendingLabel
                    bundle.putString("Farm_Source_ID", if (sourceId == null || sourceId.length == 0) "Unknown" else AppUtils.pendingLabel)
                    EnumNameMapper.logFirebaseEvent(MainApplication.sharedState, "AddFertiliserSave", bundle)
                } else if (flowType is Effluent) {
                    val bundle = Bundle()
                    val sourceId = AppUtils.pendingLabel
                    bundle.putString("Farm_Source_ID", if (sourceId == null || sourceId.length == 0) "Unknown" else AppUtils.pendingLabel)
                    EnumNameMapper.logFirebaseEvent(MainApplication.sharedState, "AddEffluentSave", bundle)
                }
                // This chain is independent of the one above, so an edit save logs both an Add and
                // an Edit event. Effluent and fertiliser share one Edit event name.
                if (editMode && formState.flowType is Feed) {
                    val bundle = Bundle()
                    val sourceId = AppUtils.pendingLabel
                    bundle.putString("Farm_Source_ID", if (sourceId == null || sourceId.length == 0) "Unknown" else AppUtils.pendingLabel)
                    EnumNameMapper.logFirebaseEvent(MainApplication.sharedState, "EditFeedSave", bundle)
                } else if (editMode && formState.flowType is Chemical) {
                    val bundle = Bundle()
                    val sourceId = AppUtils.pendingLabel
                    bundle.putString("Farm_Source_ID", if (sourceId == null || sourceId.length == 0) "Unknown" else AppUtils.pendingLabel)
                    EnumNameMapper.logFirebaseEvent(MainApplication.sharedState, "EditMelvomexSave", bundle)
                } else if (editMode && (formState.flowType is Effluent || formState.flowType is Fertiliser)) {
                    val bundle = Bundle()
                    val sourceId = AppUtils.pendingLabel
                    bundle.putString("Farm_Source_ID", if (sourceId == null || sourceId.length == 0) "Unknown" else AppUtils.pendingLabel)
                    EnumNameMapper.logFirebaseEvent(MainApplication.sharedState, "EditFertiliserEffluentSave", bundle)
                }
                val isFeed = formState.flowType is Feed
                val flow = formState.flowType
                val viewModel = viewModelOrConfigurer as ElrinexViewModel
                val entryState = entryStateOrDialog as TreatmentEntryState
                // navController must be non-null on this path, because the !! throws
                // NullPointerException otherwise.
                val onSaved = SelectionHandler(navController!!, 1)
                // These defaults survive for a flow matching none of the record-building branches,
                // which saves an empty application with no blocks.
                var application = MelvomexApplication()
                var blocks: List<*> = ArrayList<Any?>()
                // The same aspire object, keyed by the title text, is passed into whichever record
                // is built below.
                val aspire = JSONObject()
                aspire.put("Aspire_ID__c", viewModel.titleText.value)
                // An existing record keeps its id unless it is being refreshed
                val applicationId =
                    if (viewModel.subtitleText.value.length > 0 && !viewModel.isRefreshing) viewModel.subtitleText.value
                    else UUID.randomUUID().toString()
                // selectedProducts may be null, and each branch checks it before passing it to
                // dq.p_2.s1.
                val selectedProducts = formState.selectedProducts
                val applicationType: String
                // Branches are checked in this order: Effluent, Feed, any non-fertiliser flow,
                // Fertiliser, and finally Chemical in the outer else.
                if (flow !is Chemical) {
                    if (flow is Effluent) {
                        val applicationName = JSONObject().put("Name", "Nitrogen Application")
                        val productName = entryState.productName
                        val location = FarmConstants.elrinexLabel
                        // The "(Today)" marker is removed and the text trimmed before date
                        // conversion, so a label ending in "(Today)" is reduced to the bare date
                        // text.
                        val date = TreatmentFormatter.melvomexSlashDate(entryState.dateLabel.value.replace("(Today)", "").trim())
                        // Effluent maps index 0 to AM and 1 to PM, and any other index, including
                        // 2, stores an empty string.
                        val timeOfDay = when (entryState.timeOfDay.value) {
                            0 -> "AM"
                            1 -> "PM"
                            else -> ""
                        }
                        val selectedDate = viewModel.selectedDate.value.text
                        val aspireId = viewModel.titleText.value
                        val timestamp = TreatmentFormatter.currentIsoTimestamp2()
                        // Effluent passes the product name as the fifth argument and null as the
                        // seventh, which is where feed passes its feed name.
                        application = MelvomexApplication(
                            applicationId, null, date, location, productName, timeOfDay, null, null, null, selectedDate,
                            null, null, null, null, null, null, applicationName, null, timestamp, "2", aspireId, aspire
                        )
                        // Effluent attaches blocks at every step. A null selection gives an empty
                        // list, but an empty non-null selection is still passed to dq.p_2.s1.
                        blocks = if (selectedProducts != null) dq.p_2.s1(selectedProducts) else ArrayList<Any?>()
                        applicationType = "Nitrogen to Block"
                    } else if (flow is Feed) {
                        val stepIndex = formState.stepIndex
                        // Step 0 uses the elrinex, step 1 uses the target chosen by the sub-option
                        // index, and any other step stores an empty location.
                        val location = if (stepIndex != 0) {
                            if (stepIndex == 1) {
                                when (formState.selectedPosition) {
                                    0 -> FarmConstants.firstFeedTargetLabel
                                    1 -> FarmConstants.secondFeedTargetLabel
                                    2 -> FarmConstants.thirdFeedTargetLabel
                                    else -> ""
                                }
                            } else {
                                ""
                            }
                        } else {
                            FarmConstants.elrinexLabel
                        }
                        val applicationName = JSONObject().put("Name", "Feed Application")
                        // "New..." means the feed name was typed in by the user
                        val feedName = if (entryState.feedName == "New...") {
                            // If nothing was typed, the literal "New..." is kept as the feed name.
                            if (entryState.newFeedName.value.text.length > 0) {
                                entryState.newFeedName.value.text
                            } else {
                                entryState.feedName
                            }
                        } else {
                            entryState.feedName
                        }
                        val date = TreatmentFormatter.melvomexSlashDate(entryState.dateLabel.value.replace("(Today)", "").trim())
                        val timeOfDay = when (entryState.timeOfDay.value) {
                            0 -> "AM"
                            1 -> "PM"
                            // Only the feed branch maps index 2 to "All Day".
                            2 -> "All Day"
                            else -> ""
                        }
                        val selectedDate = viewModel.selectedDate.value.text
                        val aspireId = viewModel.titleText.value
                        val timestamp = TreatmentFormatter.currentIsoTimestamp2()
                        application = MelvomexApplication(
                            applicationId, null, date, location, null, timeOfDay, feedName, null, null, selectedDate,
                            null, null, null, null, null, null, applicationName, null, timestamp, "2", aspireId, aspire
                        )
                        // Feed attaches blocks only at step 0 with a non-empty selection, and
                        // other steps keep the empty default list.
                        if (formState.stepIndex == 0) {
                            if (selectedProducts != null && !selectedProducts.isEmpty()) {
                                blocks = dq.p_2.s1(selectedProducts)
                            }
                        }
                        applicationType = "Feed to Block"
                    } else if (flow !is Fertiliser) {
                        applicationType = "Agrichem Application to Block"
                    } else {
                        // Fertiliser passes null in the time-of-day position, unlike effluent, and
                        // attaches blocks at every step.
                        val applicationName = JSONObject().put("Name", "Nitrogen Application")
                        val location = FarmConstants.elrinexLabel
                        val productName = entryState.productName
                        val date = TreatmentFormatter.melvomexSlashDate(entryState.dateLabel.value.replace("(Today)", "").trim())
                        val selectedDate = viewModel.selectedDate.value.text
                        val aspireId = viewModel.titleText.value
                        val timestamp = TreatmentFormatter.currentIsoTimestamp2()
                        application = MelvomexApplication(
                            applicationId, null, date, location, productName, null, null, null, null, selectedDate,
                            null, null, null, null, null, null, applicationName, null, timestamp, "2", aspireId, aspire
                        )
                        blocks = if (selectedProducts != null) dq.p_2.s1(selectedProducts) else ArrayList<Any?>()
                        applicationType = "Nitrogen to Block"
                    }
                } else {
                    val stepIndex = formState.stepIndex
                    // The location follows the step: the elrinex label for step 0, the location
                    // label for step 1, and empty for any other step.
                    val location = when (stepIndex) {
                        0 -> FarmConstants.elrinexLabel
                        1 -> FarmConstants.locationLabel
                        else -> ""
                    }
                    // Depth text is stored only for step 1, and other steps store an empty string.
                    val depth = if (stepIndex == 1) formState.depthText else ""
                    val applicationName = JSONObject().put("Name", "Melvomex Application")
                    val errorText = formState.errorText
                    // The speed label is rewritten first, and then every h is replaced in any
                    // case. For example "16+ km/h" becomes "15+ km/h" and then "15+ km/hour".
                    val runs = formState.runsText
                        .replace("16+ km/h", "15+ km/h", ignoreCase = true)
                        .replace("h", "hour", ignoreCase = true)
                    val volume = entryState.volume.value.text
                    val weight = entryState.weight.value.text
                    val notes = entryState.notes
                    val concentration = entryState.concentration.value.text
                    val productName = entryState.productName
                    val date = TreatmentFormatter.melvomexSlashDate(entryState.dateLabel.value.replace("(Today)", "").trim())
                    val withholdingDays = entryState.withholdingDays.value.text
                    val timeOfDay = when (entryState.timeOfDay.value) {
                        0 -> "AM"
                        1 -> "PM"
                        else -> ""
                    }
                    val selectedDate = viewModel.selectedDate.value.text
                    // The same trimmed date label, converted to dash form, is parsed below to work
                    // out the end date.
                    val dashDate = TreatmentFormatter.slashToDash(entryState.dateLabel.value.replace("(Today)", "").trim())
                    // This is parsed from the weight field text and is null when the text is not
                    // an integer. In that case no days are added and the end date equals the
                    // application date.
                    val days = TreatmentFormatter.parseIntOrNull(entryState.weight.value.text)
                    val requiredFormat: Format = SimpleDateFormat("yyyy-MM-dd")
                    val calendar = Calendar.getInstance()
                    // Falls back to the ISO timestamp form when the date is not a plain day
                    val withholdingEnd: String = try {
                        calendar.time = SimpleDateFormat("yyyy-MM-dd").parse(dashDate)
                        if (days != null) {
                            // The end date lies days plus one after the application date, so 7
                            // days from day 10 gives day 18.
                            calendar.add(Calendar.DATE, days + 1)
                        }
                        // Format.format takes the millisecond Long as a Number, so the result is a
                        // plain yyyy-MM-dd day.
                        requiredFormat.format(calendar.timeInMillis)
                    } catch (e: Exception) {
                        // If this ISO parse also fails, its exception is not caught and leaves
                        // invoke before any save is launched.
                        calendar.time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").parse(dashDate)
                        if (days != null) {
                            calendar.add(Calendar.DATE, days + 1)
                        }
                        requiredFormat.format(calendar.timeInMillis)
                    }
                    val aspireId = viewModel.titleText.value
                    // The chemical branch formats its own timestamp with a zone offset, while the
                    // other branches call TreatmentFormatter.currentIsoTimestamp2.
                    val timestamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(System.currentTimeMillis())
                    // The chemical branch is the only one passing values for depth, weight,
                    // concentration, withholding days, volume, notes, error text, runs and
                    // withholding end. The other branches pass null in those positions.
                    application = MelvomexApplication(
                        applicationId, null, date, location, productName, timeOfDay, null, depth, weight, selectedDate,
                        concentration, withholdingDays, volume, notes, errorText, runs, applicationName, withholdingEnd,
                        timestamp, "2", aspireId, aspire
                    )
                    // Melvomex blocks are attached only for step 0 with a non-empty selection.
                    if (formState.stepIndex == 0 && selectedProducts != null && !selectedProducts.isEmpty()) {
                        blocks = dq.p_2.s1(selectedProducts)
                    }
                    applicationType = "Agrichem Application to Block"
                }
                // Categories are converted for every flow type, including ones that attach no
                // blocks, and a null selection becomes an empty list.
                val selectedCategories = formState.selectedCategories
                val categories = if (selectedCategories != null) dq.p_2.s1(selectedCategories) else ArrayList<Any?>()
                // The sync runs in a coroutine, so invoke returns before it finishes, and
                // viewModelScope cancels it if the view model is cleared.
                viewModel.viewModelScope.launch {
                    // The unchecked casts assume both lists hold ApplicationBlockItem elements.
                    // onSaved receives whatever value syncLandApplications passes to the callback.
                    syncLandApplications(viewModel, application, blocks as List<ApplicationBlockItem>, categories as List<ApplicationBlockItem>, { onSaved.invoke(it) }, applicationType)
                }
            }
        }
    }
}
