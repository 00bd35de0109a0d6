/*
 * Runs one of four actions, chosen by draft, against a view model and two untyped arguments that
 * are cast where they are used. Draft 0 logs a docket summary event, empties feedDockets and
 * navigates to a feed_Docket route built from the first docket. Draft 1 saves the form held in
 * ElrinexViewModel as an ElrinexData and resets the fields. Draft 2 either opens a note editor or
 * sets a report type and moves to the reports screens, and any other draft starts ElrinexActivity.
 * An argument of the wrong type for its draft throws ClassCastException at the cast.
 */
package com.application.dairy.diary.elrinex.presentation

import app.constants.EnumNameMapper
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import com.application.dairy.diary.MainApplication
import com.application.dairy.diary.Screen
import com.application.dairy.diary.elrinex.ElrinexActivity
import com.application.dairy.diary.elrinex.model.ElrinexHistoryModel
import app.elrinex.sync.ElrinexViewModel
import app.dornera.ui.IndividualRelationshipRecord
import app.storage.saveTreatmentType as selectReportType
import app.treatment.ui.AppUtils.Companion.pendingLabel
import app.sync4.MainViewModel

/**
 * Fields are loosely typed, and their meaning depends on draft. For 0, kind is the
 * NavHostController and context the docket list. For 1, both are MutableState flags. For 2, they
 * are the controller and a history model. For others, they are a Context and ElrinexData.
 */
class ElrinexOpenLambda(
        val viewModel: ViewModel,
        val kind: Any,
        val context: Any,
        val draft: Int
) : Function0<Unit> {
    /**
     * Maps to draft 2, with the controller stored in kind and the history model in context.
     */
    constructor(model: ElrinexHistoryModel, navigation: NavHostController, viewModel: MainViewModel) : this(viewModel, navigation, model, 2)
    /**
     * Builds draft 3, opening ElrinexActivity for the given elrinex.
     */
    constructor(context: Context, draft: ElrinexData, viewModel: MainViewModel) : this(viewModel, context, draft, 3)

    override fun invoke() {
        when (draft) {

            0 -> {
                val name = Bundle()
                name.putString(
                        "Farm_Source_ID",
                        if (pendingLabel.isNullOrEmpty()) "Unknown" else pendingLabel
                )
                // The event is ViewFeedDocketSummary, with pendingLabel, or "Unknown" when it is
                // null or empty, as Farm_Source_ID.
                EnumNameMapper.logFirebaseEvent(MainApplication.sharedState, "ViewFeedDocketSummary", name)
                (viewModel as MainViewModel).feedDockets.value = ArrayList()
                val nav = kind as NavHostController
                val dockets = context as List<FeedDocket>
                // first() throws NoSuchElementException on an empty list, so at least one docket
                // is required. Only the first docket's fields go into the route.
                val salesDocumentId = dockets.first().parentSalesDocument
                val deliveryReference = dockets.first().deliveryReference
                val invoiceDate = dockets.first().invoiceDate
                val distributor = dockets.first().distributor
                // Values are joined as text, so a null field would appear in the route as the word
                // null.
                nav.navigate(
                        "feed_Docket?sales_document_id=" + salesDocumentId + "?delivery_reference=" + deliveryReference +
                                "?invoice_date=" + invoiceDate + "?distributor=" + distributor
                )
            }

            1 -> {
                val viewModelElrinex = viewModel as ElrinexViewModel
                // The locals hold nameInput (distributor), areaInput (elrinexNumber1),
                // percentageInput (reference) and areaType (notes). The first three hold
                // TextFieldValue and areaType holds a String.
                val selectedDate = viewModelElrinex.areaInput
                val selectedDestination = viewModelElrinex.percentageInput
                val isDirty = viewModelElrinex.areaType
                val title = viewModelElrinex.nameInput
                val distributor = (title.value as TextFieldValue).text
                val elrinexNumber1 = (selectedDate.value as TextFieldValue).text
                val reference = (selectedDestination.value as TextFieldValue).text
                val notes = isDirty.value as String
                // ElrinexData is filled in the order name, area, percentage, area type and farm
                // id, with an empty external GUID.
                val data = ElrinexData(
                    distributor,
                    elrinexNumber1,
                    reference,
                    notes,
                    viewModelElrinex.farmId,
                    ""
                )
                // A elrinex matching an existing one is not added. The kind flag is raised
                // instead.
                val existedTemplate: Boolean = viewModelElrinex.exists(data)
                if (!existedTemplate) {
                    val data2 = ElrinexData(
                        (title.value as TextFieldValue).text,
                        (selectedDate.value as TextFieldValue).text,
                        (selectedDestination.value as TextFieldValue).text,
                        isDirty.value as String,
                        viewModelElrinex.farmId,
                        ""
                    )
                    // The ElrinexData added is rebuilt from the current field values.
                    viewModelElrinex.addElrinex(data2)
                } else {
                    (kind as MutableState<Boolean>).value = true
                }
                (context as MutableState<Boolean>).value = true
                // The context flag is set on both outcomes. The form then resets: name and area
                // blank, percentage 95 and area type "Dairy Farm Effective Area".
                title.value = TextFieldValue("")
                selectedDate.value = TextFieldValue("")
                selectedDestination.value = TextFieldValue("95")
                isDirty.value = "Dairy Farm Effective Area"

            }

            2 -> {
                val selectedModel = context as ElrinexHistoryModel
                // The parcel is stored before navigate, while currentBackStackEntry is still this
                // screen's entry. With no entry or no arguments, the safe calls skip the put.
                if (selectedModel.isMiscellaneousApplication()) {
                    selectedModel.isEditNote = true
                    val nav = kind as NavHostController
                    nav.currentBackStackEntry?.arguments?.putParcelable("elrinex_model", selectedModel)
                    nav.navigate("ELRINEX_ADD_NOTE")
                } else {
                    // Report types are Melvomex 4, Nitrogen with Fertiliser Product 5 for
                    // Effluent and 6 otherwise, Feed 7, and 1 for anything else. Nitrogen with
                    // another recordTypeName leaves the value unchanged.
                    when (selectedModel.recordType) {
                        "Melvomex Application" -> {
                            (viewModel as MainViewModel).reportType.value = 4
                        }

                        "Nitrogen Application" -> {
                            if (selectedModel.recordTypeName == "Fertiliser Product") {
                                if (selectedModel.subType == "Effluent") {
                                    (viewModel as MainViewModel).reportType.value = 5
                                } else {
                                    (viewModel as MainViewModel).reportType.value = 6
                                }
                            }
                        }

                        "Feed Application" -> {
                            (viewModel as MainViewModel).reportType.value = 7
                        }

                        else -> {
                            (viewModel as MainViewModel).reportType.value = 1
                        }
                    }
                    // The chosen reportType is passed to selectReportType before navigating; in
                    // the unmatched Nitrogen case this is its previous value.
                    selectReportType((viewModel as MainViewModel).reportType.value)
                    val nav = kind as NavHostController
                    // Goes to the reports tab with NavigateWithPopUp, then on top of it to this
                    // record's report, keyed by landApplicationExternalGuid, with
                    // SingleTopNavigation.
                    nav.navigate(Screen.ReportsTab.route, NavigateWithPopUp)
                    nav.navigate(
                        "reports_laagrichemical?LA_EXTERNAL_GUID__C=" + selectedModel.landApplicationExternalGuid,
                        SingleTopNavigation
                    )
                }
            }

            else -> {
                // The selected farm is found by selectedFarmIndex. In this branch kind must be a
                // Context and context an ElrinexData.
                val farmId =
                        ((viewModel as MainViewModel).farms.value as List<IndividualRelationshipRecord>)[viewModel.selectedFarmIndex.value.toInt()].farmAspireId
                (kind as Context).startActivity(Intent(kind, ElrinexActivity::class.java).apply {
                    putExtra(
                            "externalguid",
                            (context as ElrinexData).externalGuid
                    )
                    putExtra(
                            "Aspire_Id",
                            farmId
                    )
                    // paddocks.value is cast to ArrayList; any other type throws
                    // ClassCastException.
                    putStringArrayListExtra(
                            "elrinex",
                            viewModel.paddocks.value as ArrayList<String>
                    )
                })

            }

        }
    }
}
