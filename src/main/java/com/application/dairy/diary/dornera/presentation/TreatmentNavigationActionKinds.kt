package com.application.dairy.diary.dornera.presentation
import app.constants.EnumNameMapper
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.application.dairy.diary.MainApplication
import com.application.dairy.diary.login.activity.MainActivity
import kotlinx.coroutines.c0_2
import kotlinx.coroutines.launch
import app.dornera.ui.DorneRaViewModel
import app.dornera.ui.CowDiseaseInfo
import app.dornera.ui.CowDiseaseInfoList
import app.dornera.ui.TreatmentPayloadBuilder
import app.treatment.ui.AppUtils

/**
 * Kinds 1 and 2 of TreatmentNavigationAction, moved text kept: nothing builds them (the screens build
 * kinds 0 and 4), and they name CowDiseaseInfo members no class has (isExpanded, clearEntry); held out.
 */
class TreatmentNavigationActionKinds(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            1 -> {
                (first as MutableState<Any?>).value = false
                val viewModel = second as DorneRaViewModel
                val selections = viewModel.drugSelections.value
                // This expands the last selection. An empty drugSelections list throws
                // IndexOutOfBoundsException.
                val lastEntry: CowDiseaseInfo = selections[selections.size - 1]
                lastEntry.isExpanded.value = true
                return Unit
            }
            2 -> {
                val entry = first as MutableState<Any?>
                val payload = entry.value as CowDiseaseInfo
                payload.clearEntry()
                (second as MutableState<Any?>).value = ""
                (entry.value as CowDiseaseInfo).selectedIdType.value = "Birth ID"
                return Unit
            }
        }
        return Unit
    }
}
