/*
 * Click handler that picks a navigation target by the kind passed at construction and sends the
 * NavHostController there. Kinds 0 and 1 navigate straight to the vaccine preset route and the
 * select-mob key; kinds 2 and 3 behave alike, first logging an "AddWHTAddCowLink" analytics event
 * that carries the farm source id and then going to the add-cow route; any other kind navigates to
 * "FinishActivity".
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import app.constants.EnumNameMapper
import android.os.Bundle
import androidx.navigation.NavHostController
import com.application.dairy.diary.MainApplication
import app.treatment.ui.AppUtils
import app.diary.presets.VaccinePreset
import app.dairy.support2.addCowRoute
import app.dairy.support2.selectMobKey

class NavigationAction(
    private val navigator: NavHostController,
    private val kind: Int,
    ) : () -> Unit {
    override fun invoke() {
        var route = addCowRoute
        when (kind) {
            0 -> navigator.navigate(VaccinePreset.route)
            1 -> navigator.navigate(selectMobKey)
            2 -> {
                var isFirebaseAvailable = Bundle()
                var j1 = AppUtils.pendingLabel
                // Falls back to "Unknown" when the pending label is null or empty, so the bundle
                // always holds a value: a label "F12" is sent as is, while "" becomes "Unknown".
                var isPosterior = if (j1 != null) {
                    if (j1.isEmpty()) {
                        "Unknown"
                    } else {
                        j1
                    }
                } else {
                    "Unknown"
                }
                isFirebaseAvailable.putString("Farm_Source_ID", isPosterior)
                EnumNameMapper.logFirebaseEvent(MainApplication.sharedState, "AddWHTAddCowLink", isFirebaseAvailable)
                navigator.navigate(route)
            }
            3 -> {
                var isFirebaseAvailable = Bundle()
                var j1 = AppUtils.pendingLabel
                var isPosterior = if (j1 != null) {
                    if (j1.isEmpty()) {
                        "Unknown"
                    } else {
                        j1
                    }
                } else {
                    "Unknown"
                }
                isFirebaseAvailable.putString("Farm_Source_ID", isPosterior)
                EnumNameMapper.logFirebaseEvent(MainApplication.sharedState, "AddWHTAddCowLink", isFirebaseAvailable)
                navigator.navigate(route)
            }
            else -> navigator.navigate("FinishActivity")
        }
    }
}
