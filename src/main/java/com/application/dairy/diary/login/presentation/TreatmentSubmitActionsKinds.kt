/*
 * Runs one of two actions chosen by mode, and reads its untyped fields as different types in each.
 * Mode 1 saves the return-to-vat answers: it picks event names by how many records are selected,
 * builds the return date and time from two text states, and launches TreatmentSyncCoroutine with
 * copies of the records. Any other mode sets the date picker's bounds from the first stored pair
 * and the current time, then shows the picker. When dateLimit is at most 1, it stores today's date
 * before showing it.
 */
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
 * TreatmentSubmitActions' modes 1 (the return-to-vat screen's save) and 2 (its date picker's bounds),
 * moved text kept: nothing builds them, and DensityConverter.formatIsoDateTime, DiaryViewModel.dateTarget
 * and dateLimit exist nowhere; held out.
 */
@Suppress("UNCHECKED_CAST")
internal class TreatmentSubmitActionsKinds(
   private val state: MutableState<*>?,
   private val target: Any?,
   private val farmState: DiaryViewModel?,
   private val dialogState: MutableState<*>?,
   private val dateState: MutableState<*>?,
   private val dateTarget: Any?,
   private val mode: Int,
) {
    fun invoke() {
        when(mode){
            1 -> {
                // In mode 1, state holds a Boolean and target holds a String. When state is false,
                // target becomes "No" before it is read below as illness.
                if (!(state as MutableState<Boolean>).value) (target as MutableState<String>).value = "No"


                // A null selection counts as 0, so 0 or 1 records pass the single-animal name and
                // 2 or more pass the multi-animal one. In both cases TreatmentRtvUpdated is passed
                // first.
                if ((farmState!!.selectedRecords?.size ?: 0) < 2) {
                    kotlinx.coroutines.c0_2.r0("TreatmentRtvUpdated")
                    kotlinx.coroutines.c0_2.r0("TreatmentRtvSingleAnimalUpdated")
                } else {
                    kotlinx.coroutines.c0_2.r0("TreatmentRtvUpdated")
                    kotlinx.coroutines.c0_2.r0("TreatmentRtvMultiAnimalUpdated")
                }

                // group and completionDate come from the same call on the same two text states, so
                // one value fills two separate arguments of the save.
                val group = DensityConverter.formatIsoDateTime((dialogState as State<String>).value,(dateState as State<String>).value)
                val illness = (target as State<String>).value
                val completionDate = DensityConverter.formatIsoDateTime((dialogState as State<String>).value,(dateState as State<String>).value)
                val pending = farmState.selectedAnimals.value
                // bulk is false for an empty list or when the first record's treatment is "Dry Cow
                // Treatment"; only the first record is checked.
                val bulk = pending.isNotEmpty() && pending.first().record.treatmentName != "Dry Cow Treatment"
                // In mode 1, dateTarget holds the NavController the finish action uses. In mode 2
                // the same field holds the day-of-month state.
                val doneFn = DismissActionRunner(dateTarget as NavController, 0)
                // Records in farmState.dateTarget take priority; the selected animals are used
                // only when that list is empty.
                val list = if (farmState.dateTarget.value.isNotEmpty()) farmState.dateTarget.value else pending
                val recProfile = list.map { it.copy() }

                val quitOthers = kotlin.jvm.internal.z_2()
                val quitInternet = kotlin.jvm.internal.z_2()

                // The save runs on k0_2.b. state is set to false right after the launch, without
                // waiting for the save to finish.
                farmState.viewModelScope.launch(kotlinx.coroutines.k0_2.b) {
                    TreatmentSyncCoroutine(farmState, recProfile, bulk, group,quitOthers,"local",quitInternet,completionDate,illness,doneFn)()
                }

                (state as MutableState<Boolean>).value = false
            }
            else -> {
                // Here state holds a list of pairs whose second value is a time in milliseconds.
                // With an empty list, the picker's minDate and maxDate are left unchanged.
                if ((state as State<List<Pair<*, Long>>>).value.isNotEmpty()) {
                    // minDate becomes the earlier of the first pair's time and now. With the pair
                    // at 1,000 and now at 2,000 it is 1,000; with the pair in the future it is
                    // now.
                    if (System.currentTimeMillis() > (state as State<List<Pair<*, Long>>>).value.first().second) {
                        (target   as DatePickerDialog).datePicker.minDate = (state as State<List<Pair<*, Long>>>).value.first().second

                    } else {
                        (target   as DatePickerDialog).datePicker.setMinDate(System.currentTimeMillis())

                    }
                    // Each of the three branches sets maxDate to the current time, so dateLimit
                    // does not change the result here.
                    if(System.currentTimeMillis()<farmState!!.dateLimit.value){
                        (target   as DatePickerDialog).datePicker.maxDate = System.currentTimeMillis()
                    }else if(farmState.dateLimit.value>1){
                        (target   as DatePickerDialog).datePicker.maxDate = System.currentTimeMillis()
                    }else{
                        (target   as DatePickerDialog).datePicker.maxDate = System.currentTimeMillis()
                    }


                }
                // When dateLimit is above 1, the dialog is shown as it is. Otherwise today's year,
                // month and day go into dialogState, dateState and dateTarget first, read here as
                // Int states.
                if(farmState!!.dateLimit.value>1){
                    (target   as DatePickerDialog).show()
                }
                else{
                    // Calendar.MONTH counts from 0, so January is stored as 0.
                    val calendar = Calendar.getInstance()
                    (dialogState as MutableState<Int>).value = calendar.get(Calendar.YEAR)
                    (dateState as MutableState<Int>).value = calendar.get(Calendar.MONTH)
                    (dateTarget as MutableState<Int>).value = calendar.get(Calendar.DAY_OF_MONTH)
                    (target   as DatePickerDialog).show()
                }
            }
        }
    }
}
