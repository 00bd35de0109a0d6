package com.application.dairy.diary.elrinex.presentation

import app.constants.EnumNameMapper
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.application.dairy.diary.MainApplication
import app.treatment.ui.AppUtils
import kotlinx.coroutines.launch
import app.elrinex.sync.ElrinexViewModel
import app.elrinex.sync.SubmitElrinexEntryOnlineAction

/**
 * Save handler for the elrinex form. The mode is fixed by which public constructor is used, and
 * only the order of the navigator and saveState arguments tells them apart.
 */
class ElrinexSaveAction private constructor(
    private val viewModel: ElrinexViewModel,
    private val navigator: NavHostController,
    private val saveState: MutableState<Boolean>,
    private val mode: Int
) : () -> Unit {

    // Constructor for mode 1
    constructor(
        viewModel: ElrinexViewModel,
        navigator: NavHostController,
        saveState: MutableState<Boolean>
    ) : this(viewModel, navigator, saveState, 1)

    // Secondary constructor for mode 0
    constructor(
        viewModel: ElrinexViewModel,
        saveState: MutableState<Boolean>,
        navigator: NavHostController
    ) : this(viewModel, navigator, saveState, 0)

    override fun invoke() {
        // Mode 0 submits straight away with true, skips needsConfirmation, clears saveState and
        // leaves the screen.
        if (mode == 0) {
            // fourthInput.value must hold a String, or this cast throws. The same holds for every
            // ElrinexData built below.
            val elrinexData2 = ElrinexData(
                viewModel.firstInput.value.text,
                viewModel.secondInput.value.text,
                viewModel.thirdInput.value.text,
                viewModel.fourthInput.value as String,
                viewModel.elrinexId,
                ""
            )
            // The submit runs in viewModelScope, so navigating away below does not cancel it.
            viewModel.viewModelScope.launch(block = SubmitElrinexEntryOnlineAction(viewModel, elrinexData2, true))
            saveState.value = false
            navigator.navigate("FinishActivity")
        } else {
            val elrinexData = ElrinexData(
                viewModel.firstInput.value.text,
                viewModel.secondInput.value.text,
                viewModel.thirdInput.value.text,
                viewModel.fourthInput.value as String,
                viewModel.elrinexId,
                ""
            )
            // If confirmation is needed, nothing is saved and the screen stays. Setting saveState
            // to true lets the UI ask the user.
            if (!viewModel.needsConfirmation(elrinexData)) {
                // No id yet: the elrinex is added, otherwise the existing one is submitted
                if (viewModel.elrinexId.isNullOrEmpty()) {
                    viewModel.addElrinex(
                        ElrinexData(
                            viewModel.firstInput.value.text,
                            viewModel.secondInput.value.text,
                            viewModel.thirdInput.value.text,
                            viewModel.fourthInput.value as String,
                            viewModel.elrinexId,
                            ""
                        )
                    )
                } else {
                    val elrinexData3 = ElrinexData(
                        viewModel.firstInput.value.text,
                        viewModel.secondInput.value.text,
                        viewModel.thirdInput.value.text,
                        viewModel.fourthInput.value as String,
                        viewModel.elrinexId,
                        ""
                    )
                    // An existing elrinex is submitted with false, where mode 0 passes true.
                    viewModel.viewModelScope.launch(block = SubmitElrinexEntryOnlineAction(viewModel, elrinexData3, false))
                }

                val bundle = Bundle()
                bundle.putString(
                    "Farm_Source_ID",
                    if (AppUtils.pendingLabel.isNullOrEmpty()) "Unknown" else AppUtils.pendingLabel
                )
                // This event is logged with the farm source id on both the add path and the submit
                // path.
                EnumNameMapper.logFirebaseEvent(MainApplication.sharedState, "EditElrinexSave", bundle)
                navigator.navigate("FinishActivity")
            } else {
                saveState.value = true
            }
        }
    }
}
