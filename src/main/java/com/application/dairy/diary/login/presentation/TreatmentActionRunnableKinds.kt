/*
 * Refreshes the diary's data depending on the network. It first puts the sync repository into the
 * refreshing state, then inspects the active network. When the network is usable it calls
 * DiaryViewModel.refresh straight away; otherwise it launches DelayedSyncCoroutine on the
 * lifecycle scope of item, using the two dispatchers held in source and state.
 */
package com.application.dairy.diary.login.presentation

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import sync.SyncRepository
import sync.SyncState
import app.util.AppContextProvider
import app.sync4.DiaryViewModel

/**
 * TreatmentActionRunnable's refresh kind (any kind but 0 and 1), moved text kept: nothing builds it,
 * and sync.SyncRepository, SyncState and DiaryViewModel.refresh exist nowhere; held out.
 */
internal class TreatmentActionRunnableKinds(
    private val payload: Any?,
    private val screen: DiaryViewModel,
    private val item: Any?,
    private val state: Any?,
    private val source: Any?
) {
    fun invoke() {
        // The when has only an else branch, so every call takes this path.
        when {
            else -> {
                (payload as SyncRepository).refreshState.value = SyncState.Refreshing
                val context = AppContextProvider.appContext()
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = cm.activeNetwork
                val caps = activeNetwork?.let { cm.getNetworkCapabilities(it) }
                // hasNetwork is false in three cases: there is no active network, it has no
                // capabilities, or its transports include none of Wi-Fi, cellular, Ethernet or
                // Bluetooth.
                val hasNetwork = activeNetwork != null && caps != null && (
                        caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        caps.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))
                if (hasNetwork) {
                    // Returning here means only one of the two refresh paths runs per call.
                    DiaryViewModel.refresh(screen)
                    return
                }
                // No usable network: hand over to DelayedSyncCoroutine on the owner's lifecycle scope.
                val scope = (item as LifecycleOwner).lifecycleScope
                // source supplies the dispatcher the launch runs on, and state supplies the one
                // handed to DelayedSyncCoroutine. Each cast throws ClassCastException if another
                // kind of object was passed.
                val launchDispatcher = source as kotlinx.coroutines.x_2
                val syncDispatcher = state as kotlinx.coroutines.x_2
                scope.launch(launchDispatcher) {
                    DelayedSyncCoroutine(syncDispatcher, payload as SyncRepository, screen).run()
                }
            }
        }
    }
}
