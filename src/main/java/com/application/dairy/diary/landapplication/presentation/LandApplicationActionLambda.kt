/*
 * Runs one of three click actions picked by a kind code: dropping a product option from an Elrinex
 * form, starting a land application sync, or opening the monthly hygiene check screen. Both
 * constructors fill the same untyped fields, which invoke casts back per branch, so each kind
 * needs the matching argument types.
 */
package com.application.dairy.diary.landapplication.presentation

import app.melvomex.LandApplication
import app.melvomex.ProductFormState
import app.melvomex.ProductModel
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.lifecycle.w0_2
import app.chat.AbstractPrefsHelper
import com.application.dairy.diary.monthlyhyginecheck.MHCActivity
import com.application.dairy.diary.monthlyhyginecheck.model.MonthConfigItem
import kotlinx.coroutines.launch
import app.diary.elrinex.ElrinexViewModel
import app.sync4.ApplicationDataSync
import app.sync4.DiaryViewModel
import app.util2.TreatmentFormatter
import app.widget.ContextWidget

class LandApplicationActionLambda : Function0<Unit> {
    /**
     * The second constructor always sets 2; any value other than 0 or 1 takes the activity branch.
     */
    private val kind: Int
    /**
     * Holds the dismiss flag state for kinds 0 and 1, and the launching Context for kind 2.
     */
    private val context: Any?
    private val index: Int
    /**
     * Holds the view model for kinds 0 and 1 and the month config list for kind 2; month and
     * viewModel also change meaning per kind.
     */
    private val list: Any?
    private val month: Any?
    private val viewModel: Any?

    constructor(onDismiss: MutableState<Boolean>, repositoryScope: w0_2, coroutineScope: Any?, index: Int, snackbarHostState: Any?, kind: Int) {
        this.kind = kind
        context = onDismiss
        this.index = index
        list = repositoryScope
        month = coroutineScope
        viewModel = snackbarHostState
    }

    /**
     * Builds the kind 2 action; index picks the config entry whose index goes to the hygiene check
     * screen.
     */
    constructor(index: Int, context: Context, viewModel: DiaryViewModel, month: String, list: List<MonthConfigItem?>) {
        kind = 2
        this.context = context
        this.index = index
        this.list = list
        this.month = month
        this.viewModel = viewModel
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                val dismissed = context as MutableState<Boolean>
                dismissed.value = false

                val uiState = (list as ElrinexViewModel).uiState
                val state = month as ProductFormState

                // The dialog closes either way, but the option changes only while the form's
                // product is still among the view model's items.
                if (uiState.items.contains(state.productModel)) {
                    val selectedProduct = state.options[index] as ProductModel
                    val productId = selectedProduct.id

                    // An option without an id is removed by position alone; one with an id goes
                    // into history, and every option sharing that id is dropped.
                    if (productId.isEmpty()) {
                        state.options.removeAt(index)
                    } else {
                        state.history.add(productId)
                        state.options.removeIf { (it as ProductModel).id == productId }
                    }

                    val updater = viewModel as ContextWidget
                    updater.refresh()
                }
            }
            1 -> {
                val dismissed = context as MutableState<Boolean>
                dismissed.value = false

                val viewModel = list as DiaryViewModel
                val application = month as LandApplication
                val landApplicationList = this.viewModel as MutableState<*>

                val scope = AbstractPrefsHelper.getViewModelScope(viewModel)
                // The dialog closes first; the sync then runs in the view model's scope, and
                // invoke returns without waiting for it.
                scope.launch(block = ApplicationDataSync(application, viewModel, landApplicationList, index))
            }
            else -> {
                val launchContext = context as Context
                MHCActivity()
                val intent = Intent(launchContext, MHCActivity::class.java)

                val config = (list as List<MonthConfigItem?>).get(index)
                intent.putExtra("index", config?.index)

                val formattedMonth = TreatmentFormatter.monthIndex(month as String)
                intent.putExtra("month", formattedMonth)

                val viewModel = viewModel as DiaryViewModel
                // Farm extras are added only when a farm exists; the selected farm index must
                // still lie within the list, or get throws.
                if (viewModel.farmList.value.isNotEmpty()) {
                    val selectedFarmIndex = viewModel.selectedFarmIndex.value.toInt()
                    val selectedFarm = viewModel.farmList.value.get(selectedFarmIndex)
                    intent.putExtra("farm_c", selectedFarm.farmId)

                    // Wrap a non-positive month back into the previous year
                    val selectedMonth = viewModel.selectedMonth
                    val selectedYear = viewModel.selectedYear

                    var monthCalc = selectedMonth
                    var yearCalc = selectedYear

                    if (monthCalc <= 0) {
                        monthCalc += 12
                        yearCalc -= 1
                    }

                    val finalMonth = monthCalc

                    // The year steps back a second time only if the month is still non-positive
                    // after adding 12: selectedMonth 0 or -3 gives one year less, -12 gives two.
                    val yearExtra = if (finalMonth <= 0) {
                        yearCalc - 1
                    } else {
                        yearCalc
                    }
                    intent.putExtra("year_c", yearExtra)

                    val externalFarmId = viewModel.farmList.value.get(viewModel.selectedFarmIndex.value.toInt()).farmAspireId
                    intent.putExtra("farm_id", externalFarmId)
                    intent.putExtra("recordingSelectedMonth", viewModel.recordingSelectedMonth.value)
                }

                launchContext.startActivity(intent)
            }
        }
    }
}
