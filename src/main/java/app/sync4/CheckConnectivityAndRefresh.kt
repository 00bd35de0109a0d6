/*
 * Runs three refresh steps on the view model, then tests whether the active network offers Wi-Fi,
 * cellular, Ethernet or Bluetooth transport. When it does, it notifies AppContextProvider and
 * stores shared_all as true. It ends by clearing isLoading and running the date-clearing coroutine
 * on the main thread.
 */
package app.sync4

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.platform.SystemServices
import prefs.PreferencesProvider
import app.util.AppContextProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkConnectivityAndRefresh(
    viewModel: DiaryViewModel,
    force: Boolean
) {
    viewModel.refreshStepOne(force)
    viewModel.refreshStepTwo(force)
    viewModel.refreshStepThree(force)

    val cm = SystemServices.getSystemService(
            Context.CONNECTIVITY_SERVICE,
        "null cannot be cast to non-null type android.net.ConnectivityManager"
    ) as ConnectivityManager

    // False when there is no active network, when its capabilities are null, or when none of the
    // four listed transports is present.
    val isConnected = cm.activeNetwork
        ?.let { net ->
            cm.getNetworkCapabilities(net)
                ?.let { caps ->
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        caps.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
                } ?: false
        } ?: false

    if (isConnected){
        AppContextProvider.onNetworkAvailable()
        PreferencesProvider.preferences().edit().apply {
            putBoolean("shared_all", true)
            apply()
        }
    }

    // Cleared whether or not a network was found.
    viewModel.isLoading.value = false
    withContext(Dispatchers.Main) {
        ClearDateCoroutine(viewModel as MainViewModel, null).invokeSuspend(Unit)
    }
}
