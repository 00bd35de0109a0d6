/*
 * Runs one of eleven click actions, chosen by the mode fixed at construction: modes 0 to 9, plus
 * an else branch that mode 10 and any other value reach. The receiver, state and host slots are
 * untyped, and each branch casts them to its own types, so a mismatched triple fails with
 * ClassCastException only when the action runs. Form branches read state at tap time and build
 * model objects. They log analytics and hand work to ElrinexViewModel or vl.x_2.x, with a
 * NavigationAction code of 11 to 15 that differs per branch.
 */
package com.application.dairy.diary.landapplication.presentation

import app.melvomex.AgriculturalProduct
import app.melvomex.ApplicationBlock
import app.melvomex.LandApplication
import app.melvomex.ProductFormState
import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.MutableState
import app.blocks.ApplicationBlockItem
import app.chat.AbstractPrefsHelper
import com.application.dairy.diary.MainApplication
import com.application.dairy.diary.customproduct.NavigationAction
import com.application.dairy.diary.elrinex.presentation.ElrinexData
import com.google.firebase.analytics.FirebaseAnalytics
import app.constants.EnumNameMapper
import app.formstate.ApplicationDetailsState
import app.formstate.ApplicationFormState
import app.formstate.DairyAreaFormState
import app.formstate.PhysicalFormState
import app.formstate.PhysicalFormStateCopy
import app.formstate.TreatmentDurationState
import app.formstate.UnitInputState
import app.formstate.UnitState
import kotlinx.coroutines.CoroutineScope
import app.diary.elrinex.ElrinexViewModel
import app.diary.elrinex.addCustomProduct
import app.diary.elrinex.saveCustomProduct
import app.diary.elrinex.PostElrinexEntry
import app.dairy.support.FarmConstants
import app.sync4.DiaryViewModel
import g0.u6_2 as AppContextHolder
import app.treatment.ui.AppUtils
import app.util.AppContextProvider
import app.widget.ContextWidget
import java.util.UUID
import org.json.JSONObject

/**
 * Click actions of the land application screens; [mode] picks which one runs.
 */
class PresentationLambda private constructor(val mode: Int, val receiver: Any?, val state: Any?, val host: Any?) :
    () -> Unit {
    /**
     * Public constructor with the mode last; it only reorders the arguments, so callers must pass
     * receiver, state and host in the order the chosen branch casts them.
     */
    constructor(receiver: Any?, state: Any?, host: Any?, mode: Int) : this(mode, receiver, state, host)
    /**
     * Fixed to mode 10, which falls into the else branch: receiver is a ElrinexViewModel, state an
     * ApplicationDetailsState, host the navigation target.
     */
    constructor(elrinexViewModel: ElrinexViewModel, navController: i4.z_2, detailsState: ApplicationDetailsState) :
        this(10, elrinexViewModel, detailsState, navController)

    override fun invoke() {
        when (mode) {
            0 -> {
                val product = receiver as ProductFormState
                val unitFormState = state as TreatmentDurationState
                val widgetContext = host as i4.z_2

                // Copies the duration form into the product model under crossed names: productText
                // to productRateApplied, runsText to amount, unitText to totalTimeHours, label to
                // unit and description to recommendedMethod. With a null productModel every write
                // is skipped.
                product.productModel?.productRateApplied = unitFormState.productText
                product.productModel?.amount = unitFormState.runsText
                product.productModel?.totalTimeHours = unitFormState.unitText
                product.productModel?.unit = unitFormState.label
                product.productModel?.recommendedMethod = unitFormState.description
                // The picked product (the pick writes selectedProduct) is the line's name from now on.
                product.productModel?.let { it.initSelectedProduct = it.selectedProduct }

                // Runs after the writes, and also when productModel was null.
                widgetContext.m()
            }

            1 -> {
                // Reads the state's current value at tap time, so the latest edited land
                // application is the one started.
                val landApplication = (receiver as MutableState<LandApplication>).value
                val viewModel = state as DiaryViewModel
                val context = host as Context
                // Passes false as the first argument; mode 7 makes the same call with true and a
                // plain LandApplication receiver.
                startLandApplication(false, landApplication, viewModel, context)
                FirebaseAnalytics.getInstance(AppContextProvider.appContext()).logEvent("EditTreatmentStart", null)
            }

            // Custom melvomex save. The titleText value is used as customer name, as customer
            // id and as Aspire_ID__c in the payload.
            2 -> {
                val nameJson = JSONObject()
                val elrinexViewModel = receiver as ElrinexViewModel
                val blockState = state as PhysicalFormState
                val widgetContext = host as i4.z_2
                val extraData = JSONObject()
                extraData.put("Aspire_ID__c", elrinexViewModel.titleText.value)
                nameJson.put("Name", "Melvomex Product")

                // The first argument is the same fixed value as in mode 3. The unit is "Litres"
                // only when selectedForm equals "Liquid" exactly, so "liquid" or "Solid" gives
                // "kg". A new random UUID is made on each tap, so two taps build two products with
                // different ids.
                val product = AgriculturalProduct(
                    92403219,
                    blockState.name.value.text,
                    elrinexViewModel.titleText.value,
                    "",
                    blockState.selectedForm.value,
                    "Custom",
                    if (blockState.selectedForm.value == "Liquid") "Litres" else "kg",
                    "Custom Products",
                    null,
                    null,
                    null,
                    blockState.amountText.value.text.ifEmpty { "" },
                    blockState.rate.value.text.ifEmpty { "" },
                    blockState.unit.value.text.ifEmpty { "" },
                    blockState.batch.value.text.ifEmpty { "" },
                    blockState.supplier.value.text.ifEmpty { "" },
                    blockState.notes.value.text.ifEmpty { "" },
                    UUID.randomUUID().toString(),
                    elrinexViewModel.titleText.value,
                    nameJson,
                    extraData
                )
                val currentUnit = AppUtils.pendingLabel
                val nullProvider = Bundle()
                // Farm_Source_ID falls back to "Unknown" when pendingLabel is null or empty: null
                // and "" both log "Unknown", while "North" logs "North".
                val feedStoreParams = nullProvider.apply { putString("Farm_Source_ID", currentUnit.orEmpty().ifEmpty { "Unknown" }) }
                // The event is logged before the save is launched, so it is recorded whatever the
                // save's outcome.
                FirebaseAnalytics.getInstance(MainApplication.sharedState.appContext()).logEvent("AddCustomChemicalProductSave", feedStoreParams)
                // host is cast to i4.z_2 above and to ContextWidget here, so it must be both;
                // navigation code 11 belongs to this path.
                ElrinexViewModel.launchWithDispatchers(elrinexViewModel, product, NavigationAction(widgetContext as ContextWidget, 11))
            }

            // Same build as mode 2, with these differences: state is a PhysicalFormStateCopy, Name
            // is "Effluent", the unit argument is empty whatever the form, the event is
            // AddCustomEffluentProductSave and the navigation code is 12.
            3 -> {
                val extraData = JSONObject()
                val elrinexViewModel = receiver as ElrinexViewModel
                extraData.put("Aspire_ID__c", elrinexViewModel.titleText.value)
                val blockState = state as PhysicalFormStateCopy

                val nameJson = JSONObject()
                nameJson.put("Name", "Effluent")
                val product = AgriculturalProduct(
                    92403219,
                    blockState.name.value.text,
                    elrinexViewModel.titleText.value,
                    "",
                    blockState.selectedForm.value,
                    "Custom",
                    "",
                    "Custom Products",
                    null,
                    null,
                    null,
                    blockState.amountText.value.text.ifEmpty { "" },
                    blockState.rate.value.text.ifEmpty { "" },
                    blockState.unit.value.text.ifEmpty { "" },
                    blockState.batch.value.text.ifEmpty { "" },
                    blockState.supplier.value.text.ifEmpty { "" },
                    blockState.notes.value.text.ifEmpty { "" },
                    UUID.randomUUID().toString(),
                    elrinexViewModel.titleText.value,
                    nameJson,
                    extraData
                )
                val currentUnit = AppUtils.pendingLabel
                val nullProvider = Bundle()
                val feedStoreParams = nullProvider.apply { putString("Farm_Source_ID", currentUnit.orEmpty().ifEmpty { "Unknown" }) }
                FirebaseAnalytics.getInstance(MainApplication.sharedState.appContext()).logEvent("AddCustomEffluentProductSave", feedStoreParams)
                ElrinexViewModel.launchWithDispatchers(elrinexViewModel, product, NavigationAction(host as ContextWidget, 12))
            }

            // Custom feed product (ElrinexViewModel.saveCustomProduct), then back to the form.
            4 -> {
                (receiver as ElrinexViewModel).saveCustomProduct(state as UnitState, NavigationAction(host as ContextWidget, 13))
            }

            // Custom fertiliser product (ElrinexViewModel.addCustomProduct), then back to the form.
            5 -> {
                (receiver as ElrinexViewModel).addCustomProduct(state as ApplicationFormState, NavigationAction(host as ContextWidget, 14))
            }

            // Sets the receiver flag to true before the save job is passed on; nothing in this
            // branch sets it back to false.
            6 -> {
                (receiver as MutableState<Boolean>).value = true

                // The job is built from host as AppContextHolder and handed to vl.x_2.x together
                // with state, cast to CoroutineScope.
                val saveJob = TreatmentSaveJob(host as AppContextHolder, null)
                vl.x_2.x(state as CoroutineScope, null, 0, saveJob, 3)
            }

            // Takes a plain LandApplication rather than a MutableState and passes true where mode
            // 1 passes false; no analytics event is logged here.
            7 -> {
                startLandApplication(true, receiver as LandApplication, state as DiaryViewModel, host as Context)
            }

            8 -> {
                val elrinexViewModel = receiver as ElrinexViewModel
                val blockState = state as DairyAreaFormState
                val widgetContext = host as i4.z_2

                // Only a false result from addElrinexIfAbsent for the start date leads to building
                // and posting a new entry.
                val exists = elrinexViewModel.addElrinexIfAbsent(blockState.startDate.value.text)
                if (!exists) {
                    // Built from the form's start date, end date, herd size and area title, with
                    // the last two fields empty.
                    val elrinexData = ElrinexData(
                        blockState.startDate.value.text,
                        blockState.endDate.value.text,
                        blockState.herdSize.value.text,
                        blockState.areaTitle.value,
                        "",
                        ""
                    )
                    var navigationAction = NavigationAction(widgetContext as ContextWidget, 15)
                    // The post job gets the view model's scope and navigation code 15; the
                    // analytics event below is logged after the job is handed on.
                    vl.x_2.x(AbstractPrefsHelper.getViewModelScope(elrinexViewModel), null, 0, PostElrinexEntry(elrinexViewModel, elrinexData, navigationAction, null), 3)
                    val currentUnit = AppUtils.pendingLabel
                    val nullProvider = Bundle()
                    val feedStoreParams = nullProvider.apply { putString("Farm_Source_ID", currentUnit.orEmpty().ifEmpty { "Unknown" }) }
                    EnumNameMapper.logFirebaseEvent(MainApplication.sharedState, "AddElrinexSave", feedStoreParams)
                } else {
                    // A true result only flags the area as selected: nothing is posted, logged or
                    // navigated.
                    blockState.isAreaSelected.value = true
                }
            }

            // Example: unitIndex 1 with numericText "25" gives unitSuffix " %", coverage "25" and
            // areaType "Percentage". A null receiver still sets areaType on a fresh block and then
            // calls host's m.
            9 -> {
                val widget = receiver as ApplicationBlockItem?
                widget?.let {
                    val unitInputState = state as UnitInputState
                    // Unlike coverage and areaType, the suffix has no text for index 0 and becomes
                    // empty, as it does for unknown indices.
                    it.unitSuffix = when (unitInputState.unitIndex.value) {
                        1 -> " %"
                        2 -> " sq mtrs"
                        else -> ""
                    }
                }
                var blockData: ApplicationBlock? = widget?.applicationBlock
                // A fresh block is built when there is no widget or the widget has no block; it is
                // attached only in the new-block case below.
                if (widget == null || blockData == null) {
                    blockData = ApplicationBlock(null, null, null, null, null, null, null, JSONObject(), JSONObject(), JSONObject(), 4095)
                }
                widget?.let {
                    val unitInputState = state as UnitInputState
                    it.coverage = when (unitInputState.unitIndex.value) {
                        // Index 0 reads elrinexFractions at selectedIndex; any unrecognised index
                        // keeps defaultCoverage.
                        0 -> FarmConstants.elrinexFractions[unitInputState.selectedIndex.value]
                        1 -> unitInputState.numericText.value.text
                        2 -> unitInputState.squareMetresText.value.text
                        else -> (it.defaultCoverage)
                    }
                }
                val unitInputState = state as UnitInputState
                blockData.areaType = when (unitInputState.unitIndex.value) {
                    0 -> "Fractions"
                    1 -> "Percentage"
                    2 -> "Square Metres"
                    else -> ""
                }
                // areaGrazed comes from xq.m_2.l1 with the coverage and fixed arguments; it is
                // null when there is no widget or no coverage, and that null is stored too.
                val areaGrazedStatus = widget?.coverage?.let { xq.m_2.l1(it, "Whole Elrinex", "1", false) }
                blockData.areaGrazed = areaGrazedStatus
                // A new block is attached as built. An existing block keeps its other fields and
                // receives only areaGrazed, areaType and, if coverage is set, elrinexCovered.
                if (widget?.applicationBlock == null) {
                    // With a null widget the safe call skips the assignment, so the fresh block is
                    // dropped while host's m is still called.
                    widget?.applicationBlock = blockData
                } else {
                    widget.applicationBlock?.let { lastBlock: ApplicationBlock ->
                        lastBlock.areaGrazed = areaGrazedStatus
                        lastBlock.areaType = blockData.areaType
                        widget.coverage?.let { lastBlock.elrinexCovered = it }
                    }
                }
                (host as i4.z_2).m()
            }

            else -> {
                // Each pending elrinex copies its selection from the appState item with the same
                // elrinexId. Paddocks with no match become unselected.
                val elrinexViewModel2 = receiver as ElrinexViewModel
                // The search casts each items entry it reaches to ApplicationBlockItem, so an
                // entry of any other type before a match throws.
                val appState = state as ApplicationDetailsState
                val widgetContext = host as i4.z_2
                elrinexViewModel2.pendingIds.forEach { item ->
                    item.selected.value = (appState.items.firstOrNull {
                            (it as ApplicationBlockItem).id == item.id
                        } as ApplicationBlockItem?)?.selected?.value ?: false
                }
                // Called after every pending entry is updated, with the route string
                // "la_nav_select_paddocks", null and 6.
                i4.o_2.l(widgetContext, "la_nav_select_paddocks", null, 6)
            }
        }
    }
}
