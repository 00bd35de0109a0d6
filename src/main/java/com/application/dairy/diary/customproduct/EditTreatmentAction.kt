/*
 * Packages a click handler as a no-argument function whose behavior is fixed by an integer kind
 * when the object is built. Depending on kind, it logs an EditTreatmentStart analytics event and
 * opens CustomProductActivity, starts a treatment flow, opens a log screen, or opens a front-door
 * page when a network is available. Results reach the caller through the shared resultState. A
 * true value marks a completed treatment or a missing connection, and the value is set to false
 * before some flows launch. Most constructors only reorder the same arguments, but two of them fix
 * kind.
 */
package com.application.dairy.diary.customproduct

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import androidx.compose.runtime.MutableState
import app.melvomex.AgriculturalProduct
import app.sync4.MainViewModel
import app.treatment.ui.AppUtils
import app.dairy.util.DairyUtils
import app.treatment.TreatmentTimeline
import logging.InstabugLog
import app.constants.EnumNameMapper.logFirebaseEvent
import com.application.dairy.diary.MainApplication
import com.google.firebase.analytics.FirebaseAnalytics

class EditTreatmentAction(
    private val kind: Int,
    private val viewModel: MainViewModel,
    private val resultState: MutableState<Any?>,
    private val context: Context
) : () -> Unit {
    /**
     * Fixes kind to 0, the branch that logs the start event and opens the custom product screen.
     */
    constructor(context: Context, viewModel: MainViewModel, resultState: MutableState<Any?>) : this(
        0,
        viewModel,
        resultState,
        context
    )

    /**
     * Same fields in a different parameter order, with kind passed through unchanged; the
     * constructors at 118 and 125 do the same.
     */
    constructor(
        resultState: MutableState<Any?>,
        context: Context,
        viewModel: MainViewModel,
        kind: Int
    ) : this(kind, viewModel, resultState, context)

    /**
     * Fixes kind to 3, which clears resultState and opens the log screen.
     */
    constructor(
        resultState: MutableState<Any?>,
        viewModel: MainViewModel,
        context: Context
    ) : this(3, viewModel, resultState, context)

    constructor(
        viewModel: MainViewModel,
        context: Context,
        resultState: MutableState<Any?>,
        kind: Int
    ) : this(kind, viewModel, resultState, context)

    constructor(
        viewModel: MainViewModel,
        resultState: MutableState<Any?>,
        context: Context,
        kind: Int
    ) : this(kind, viewModel, resultState, context)

    override fun `invoke`() {
        performAction()
    }

    fun performAction() {
        when (kind) {
            0 -> {
                // Farm_Source_ID falls back to "Unknown" when pendingLabel is null or empty, so
                // the event always carries that key.
                val params = Bundle()
                params.putString(
                    "Farm_Source_ID",
                    if (AppUtils.pendingLabel.isNullOrEmpty()) "Unknown" else AppUtils.pendingLabel
                )
                FirebaseAnalytics.getInstance(MainApplication.sharedState.context)
                    .logEvent("EditTreatmentStart", params)

                val intent = Intent(context, CustomProductActivity::class.java)
                // The farm id comes from the animal at selectedAnimalIndex in animalRecords, so
                // the index must point at an existing record.
                intent.putExtra(
                    "Aspire_Id",
                    viewModel.animalRecords.value[viewModel.selectedAnimalIndex.value].farmAspireId
                )
                // resultState must hold an AgriculturalProduct at this point. Any other value,
                // including null, makes the cast throw.
                intent.putExtra("externalid", (resultState.value as AgriculturalProduct).externalGuid)
                // Only an Activity can request a result, so request code 116 is used only in that
                // case. Any other Context starts the screen with no result coming back.
                if (context is Activity) {
                    context.startActivityForResult(intent, 116)
                } else {
                    context.startActivity(intent)
                }
            }

            1 -> {
                val params = Bundle()
                params.putString(
                    "Farm_Source_ID",
                    if (AppUtils.pendingLabel.isNullOrEmpty()) "Unknown" else AppUtils.pendingLabel
                )
                // Logs the same event as kind 0, but through the logFirebaseEvent helper instead
                // of calling FirebaseAnalytics directly.
                logFirebaseEvent(
                    MainApplication.sharedState,
                    "EditTreatmentStart",
                    params
                )

                // Only the first treatment record is checked. If its status is "Completed",
                // resultState is set to true and the flow does not start.
                if (viewModel.treatmentRecords.value[0].status == "Completed") {
                    resultState.value = true
                } else {
                    TreatmentTimeline.startDorneRa(context, viewModel)
                }
            }

            2 -> {
                // resultState is reset to false before the flow starts.
                resultState.value = false
                TreatmentTimeline.startDorneRa(context, viewModel)
            }

            3 -> {
                resultState.value = false
                InstabugLog.openLog(context, viewModel)
            }

            4 -> {
                // Kinds 4, 5 and 6 run identical code. The device counts as connected only if it
                // has an active network whose capabilities report Wi-Fi, cellular, Ethernet or
                // Bluetooth transport; a missing network or missing capabilities counts as
                // offline.
                val network =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = network.activeNetwork
                val capabilities =
                    if (activeNetwork != null) network.getNetworkCapabilities(activeNetwork) else null
                val isConnected =
                    activeNetwork != null && capabilities != null && (capabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI
                    ) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_ETHERNET
                    ) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))

                if (isConnected) {
                    DairyUtils.openFrontdoorPage(context, viewModel)
                } else {
                    // When offline, setting resultState to true replaces opening the page.
                    resultState.value = true
                }
            }

            5 -> {
                // Same connectivity check and outcome as kind 4.
                val network =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = network.activeNetwork
                val capabilities =
                    if (activeNetwork != null) network.getNetworkCapabilities(activeNetwork) else null
                val isConnected =
                    activeNetwork != null && capabilities != null && (capabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI
                    ) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_ETHERNET
                    ) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))

                if (isConnected) {
                    DairyUtils.openFrontdoorPage(context, viewModel)
                } else {
                    resultState.value = true
                }
            }

            6 -> {
                // Same connectivity check and outcome as kind 4.
                val network =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = network.activeNetwork
                val capabilities =
                    if (activeNetwork != null) network.getNetworkCapabilities(activeNetwork) else null
                val isConnected =
                    activeNetwork != null && capabilities != null && (capabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI
                    ) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_ETHERNET
                    ) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))

                if (isConnected) {
                    DairyUtils.openFrontdoorPage(context, viewModel)
                } else {
                    resultState.value = true
                }
            }

            7 -> {
                // Same first-record "Completed" check as kind 1, but it starts the whole-herd flow
                // and logs no analytics event.
                if (viewModel.treatmentRecords.value[0].status == "Completed") {
                    resultState.value = true
                } else {
                    TreatmentTimeline.startWholeHerdTreatment(context, viewModel)
                }
            }

            else -> {
                // Reached by any kind outside 0 to 7, including negative values. It clears
                // resultState, then starts the whole-herd flow.
                resultState.value = false
                TreatmentTimeline.startWholeHerdTreatment(context, viewModel)
            }
        }
    }
}
