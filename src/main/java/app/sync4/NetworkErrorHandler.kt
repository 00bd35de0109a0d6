/*
 * Serves as a coroutine exception handler that records whether the device has lost its network.
 * When an uncaught exception reaches it, the handler prints the exception, reads the active
 * network's transports, and updates the view model's flags.
 */
package app.sync4

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.util.AppContextProvider
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class NetworkErrorHandler(private val viewModel: MainViewModel) :
	AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

	/**
	 * isLoading is always cleared here, while isNetworkAvailable is only ever set to false and
	 * never back to true.
	 */
	override fun handleException(context: CoroutineContext, exception: Throwable) {
		// Handle the network error here
		println(exception)
		val connectivityManager =
			AppContextProvider.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
		val network = connectivityManager.activeNetwork
		val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }
		// A null capabilities value means there is no active network, so the result is false.
		val isNetworkAvailable = when {
			capabilities == null -> false
			capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
			capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
			capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
			capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
			else -> false
		}
		if (!isNetworkAvailable) {
			viewModel.isNetworkAvailable.value = false
		}
		viewModel.isLoading.value = false
	}

}
