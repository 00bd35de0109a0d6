/*
 * Callback whose branch is fixed by the kind given at construction; each branch changes navigation
 * through the NavHostController, sets the shared Boolean state, or does both. Kinds 7 and 8 first
 * look for an active network with a Wi-Fi, cellular, Ethernet or Bluetooth transport. Without one
 * they set the state to true. With one they navigate to the dairy_farm_selection route, with LIC
 * or NOTIFICATION in the path. Every other kind clears the state and then either navigates to
 * FinishActivity (kind 0) or pops the back stack.
 */
package com.application.dairy.diary.elrinex.presentation

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.platform.SystemServices

class ConnectivityActionLambda(
    val state: MutableState<Boolean>,
    val navigator: NavHostController,
    val kind: Int
) : Function0<Unit> {
    /**
     * Secondary constructor that takes the controller first; it only reorders the arguments into
     * the primary constructor.
     */
    constructor(navigator: NavHostController, state: MutableState<Boolean>, kind: Int) : this(state, navigator, kind)

    override fun invoke() {
        when (kind) {
            0 -> {
                state.value = false
                navigator.navigate("FinishActivity")
            }

            // Kinds 1, 3, 4, 5 and 6 pop before clearing the state; the else branch (kind 2 and
            // any unlisted value) does the same two steps in the reverse order.
            1, 3, 4, 5, 6 -> {
                navigator.popBackStack()
                state.value = false
            }

            7 -> {
                val connectivityManager = SystemServices.getSystemService(
                    "connectivity",
                    "null cannot be cast to non-null type android.net.ConnectivityManager"
                ) as ConnectivityManager
                val connected = connectivityManager.activeNetwork
                // A null activeNetwork skips getNetworkCapabilities, so either no network or no
                // capabilities makes isConnected false.
                val caps = if (connected == null) null else connectivityManager.getNetworkCapabilities(
                    connected
                )
                // A network counts only if it reports one of these four transports, so an active
                // network that reports only other transports is treated as offline.
                val isConnected = connected != null && caps != null && (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || caps.hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR
                ) || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || caps.hasTransport(
                    NetworkCapabilities.TRANSPORT_BLUETOOTH
                ))
                // When offline, the state is set to true and no navigation happens.
                if (!isConnected) {
                    state.value = true
                } else {
                    // replace swaps only the text inside the braces, so the route passed is
                    // "dairy_farm_selection/{LIC}/".
                    navigator.navigate(
                        "dairy_farm_selection/{LICORNOTIFICATION}/".replace(
                            "LICORNOTIFICATION",
                            "LIC",
                            false
                        )
                    )
                }

            }

            // Kind 8 repeats the kind 7 connectivity check; only the replacement text differs.
            8 -> {
                val connectivityManager = SystemServices.getSystemService(
                    "connectivity",
                    "null cannot be cast to non-null type android.net.ConnectivityManager"
                ) as ConnectivityManager
                val connected = connectivityManager.activeNetwork
                val caps = if (connected == null) null else connectivityManager.getNetworkCapabilities(
                    connected
                )
                val isConnected = connected != null && caps != null && (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || caps.hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR
                ) || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || caps.hasTransport(
                    NetworkCapabilities.TRANSPORT_BLUETOOTH
                ))
                if (!isConnected) {
                    state.value = true
                } else {
                    // This yields "dairy_farm_selection/{NOTIFICATION}/". ignoreCase is false, so
                    // only the exact upper-case placeholder is replaced.
                    navigator.navigate(
                        "dairy_farm_selection/{LICORNOTIFICATION}/".replace(
                            "LICORNOTIFICATION",
                            "NOTIFICATION",
                            false
                        )
                    )
                }

            }

            else -> {
                state.value = false
                navigator.popBackStack()
            }
        }
    }
}
