package com.application.dairy.diary.login.presentation

import app.constants.EnumNameMapper.logFirebaseEvent
import android.app.DatePickerDialog
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.application.dairy.diary.MainApplication
import ui.unit.DensityConverter
import g0.u6_2 as AppContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.sync3.AllTreatmentModel
import app.parsing.RecordPair
import app.treatment.ui.AppUtils
import app.sync4.DiaryViewModel
import app.sync4.TreatmentSyncCoroutine
import java.util.Calendar

/**
 * One click handler whose behaviour is picked by mode. Each branch casts the untyped holders to
 * the type it needs, so a caller must pass holders of those exact types or the cast throws.
 */
@Suppress("UNCHECKED_CAST")
class TreatmentSubmitActions(
   private val state: MutableState<*>?,
   private val target: Any?,
   private val farmState: DiaryViewModel?,
   private val dialogState: MutableState<*>?,
   private val dateState: MutableState<*>?,
   private val dateTarget: Any?,
   private val mode: Int,
): () -> Unit {

    private var scope: CoroutineScope? = null
    private var viewModel: DiaryViewModel? = null
    private var model: AllTreatmentModel? = null
    private var navigator: NavHostController? = null
    private var animalId: String? = null
    private var repository: AppContextHolder? = null

    /**
     * Used for mode 0. Every primary field is null here, so this instance must not run any other
     * mode.
     */
    constructor(
        scope: CoroutineScope,
        viewModel: DiaryViewModel,
        model: AllTreatmentModel,
        navigator: NavHostController,
        animalId: String,
        repository: AppContextHolder,
    ):this(null, null, null, null, null, null, 0){
        this.scope = scope
        this.viewModel = viewModel
        this.model = model
        this.navigator = navigator
        this.animalId = animalId
        this.repository = repository
    }

    override fun invoke() {
        when(mode){
            0 ->  {
                // The row's close is launched and not awaited, so the filter and navigation below
                // run while it is still moving.
                scope!!.launch(block = ResetCounterCoroutine2(repository!!))
                val b = Bundle()
                val farmId = AppUtils.farmSourceId
                b.putString("Farm_Source_ID", if (farmId.isNullOrEmpty()) "Unknown" else AppUtils.farmSourceId)
                logFirebaseEvent(MainApplication.sharedState, "OtherOutcome", b)
                // The card's treatments (each dose pair's first element) go to the outcome screen.
                AppUtils.setSeasonFilter(viewModel!!,  model!!.atDosePair.map{it.first}, model!!.diagnostics, false, null)

                // The placeholder is replaced textually; for example, id 42 gives
                // OTHER_OUTCOME_DOSE/42/.
                navigator!!.navigate("OTHER_OUTCOME_DOSE/{animalid}/".replace("{animalid}",animalId!!))
            }
            // modes 1 (the return-to-vat save) and 2 (the date picker's bounds) stand, text kept, in the held-out
            // TreatmentSubmitActionsKinds (nothing builds them; DensityConverter.formatIsoDateTime, dateTarget, dateLimit exist nowhere)
            else -> Unit
        }
    }
}
