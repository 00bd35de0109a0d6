/*
 * Composable content for a lazy-list item whose layout depends on the kind given at construction,
 * with payload and owner cast to different types per kind. Kind 0 treats owner as a
 * NavHostController and payload as a TreatmentPlanViewModel, and draws a clickable full-width
 * column holding a blue "New..." text between two faded dividers. Any other kind treats payload as
 * a Modifier and owner as an MwhUnitsState, and passes the upper-cased milk withholding period
 * label and the state's period to k_2.e.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.fonterra.dairydiary.beta1.R
import e0.x0_2
import app.ui.settings.ColorUtils
import app.treatment.ui.AppUtils
import kotlin.jvm.internal.k_2
import app.util.ActivityUtils
import app.util.AppContextProvider
import app.dairy.util.getStringById
import app.diary.tabs.ContentTextStyle
import androidx.compose.material.Text as DiaryText
import app.dairy.state.MwhUnitsState
import app.treatment.sync.TreatmentPlanViewModel
import z.a1_2
import java.util.Locale

class TreatmentItemContent(
    private val kind: Int,
    private val payload: Any,
    private val owner: Any,
    ) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        drawContent(p1)
    }
    @Composable
    fun drawContent(item: LazyItemScope) {
        when (kind) {
            0 -> {
                // These casts throw ClassCastException if the constructor arguments do not match
                // the kind, so callers must pair kind 0 with a navigator owner and a view model
                // payload.
                val clickedTreatment = owner as NavHostController
                val onClick = RemoveTreatmentAction(payload as TreatmentPlanViewModel, clickedTreatment, 0)
                var isTreatmentGiven = a1_2.n(Modifier.fillMaxWidth())
                Column(modifier = AppUtils.clickableSimple(isTreatmentGiven, onClick)) {
                    var isFeature = ColorUtils.withAlpha(AppContextProvider.color(R.color.grey_dark_faint_text), ActivityUtils.alpha())
                    Divider(color = isFeature)
                    var isAutomobileEnabled = AppContextProvider.color(R.color.blue_primary)
                    var contentTextStyle = ContentTextStyle.current
                    var textStyle = contentTextStyle.textStyle
                    var isContentTextStyleAvailable = 12.dp
                    // Only vertical padding is applied: 12 dp above and 12 dp below the text, none
                    // at the start or end.
                    var isHostCompose = Modifier.padding(start = 0.dp, top = isContentTextStyleAvailable, end = 0.dp, bottom = isContentTextStyleAvailable)
                    DiaryText("New...", isHostCompose, isAutomobileEnabled, style = textStyle)
                    var isExpandedFall = ColorUtils.withAlpha(AppContextProvider.color(R.color.grey_dark_faint_text), ActivityUtils.alpha())
                    Divider(color = isExpandedFall)
                }
            }
            else -> {
                val isFeature = payload as Modifier
                var isOddOne = (owner as MwhUnitsState).period
                var propertyName = getStringById(R.string.milk_withholding_period)
                // Locale.ROOT keeps the upper-casing independent of the device locale, so the
                // label's letters do not change under locale-specific case rules.
                var isWacButtonEnabled = propertyName.uppercase(Locale.ROOT)
                var isFavoriteButtonEnabled = 3
                var isOS = x0_2.a(8, 7, 3)
                k_2.e(isFeature, isWacButtonEnabled, null, isFavoriteButtonEnabled, false, false, isOddOne, isOS, 0, false, null, currentComposer, 3078, 0, 1844)
            }
        }
    }
}
