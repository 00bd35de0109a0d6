/*
 * Acts as a click action. When showDialog and isConnected are both false it only sets state to
 * true; otherwise it opens the selected farm's source through TreatmentCalculator.
 */
package com.application.dairy.diary.login.presentation

import android.content.Context
import app.sync4.DiaryViewModel
import app.treatment2.TreatmentCalculator
import androidx.compose.runtime.MutableState

class ShowDialogAction(
    private val showDialog: Boolean,
    private val isConnected: Boolean,
    private val context: Context,
    private val viewModel: DiaryViewModel,
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (!showDialog && !isConnected) {
            state.value = true
        } else {
            // selectedFarmIndex must lie inside farms; a null farmAspireId is passed as an empty
            // string.
            val farmSourceId = viewModel.farms.value[viewModel.selectedFarmIndex.value].farmAspireId ?: ""
            TreatmentCalculator.openFarmSource(context, showDialog, farmSourceId, "")
        }
    }
}
