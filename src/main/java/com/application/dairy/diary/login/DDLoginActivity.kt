/*
 * Lets the inherited Salesforce login screen open only when the device has a usable network. With
 * an active network it clears the shared_all preference and continues. Without one it shows a long
 * toast and closes the whole task.
 */
package com.application.dairy.diary.login

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.Menu
import android.widget.Toast
import androidx.core.content.edit
import com.salesforce.androidsdk.ui.LoginActivity
import app.crash.ComposeHelper
import display.setWindowFlags
import prefs.preferences
import app.util.AppContextProvider

class DDLoginActivity : LoginActivity() {
    /**
     * Returning false keeps the options menu from being shown on the login screen.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setWindowFlags(0)
        com.bumptech.glide.e_2.f0(0)
        ComposeHelper.setReportLevel(3)
        val connectivityManager = AppContextProvider.getContext()
            .getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val networkCapabilities = if (network != null) {
            connectivityManager.getNetworkCapabilities(network)
        } else {
            null
        }
        // True only when an active network exists and reports Wi-Fi, cellular, Ethernet or
        // Bluetooth transport. Any other transport, or no network at all, takes the else branch.
        val hasInternet = network != null && networkCapabilities != null && (
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
                )
        if (hasInternet) {
            AppContextProvider.getContext().preferences.edit {
                this.putBoolean("shared_all", false)
            }
            super.onCreate(savedInstanceState)
        } else {
            // super.onCreate must run even here, because Android rejects an activity whose
            // onCreate skips it. finishAffinity then closes this activity and those below it in
            // the task.
            super.onCreate(savedInstanceState)
        Toast.makeText(
            this,
                    "Internet connection required to login. Please connect and reopen the app.",
            Toast.LENGTH_LONG
        ).show()
        finishAffinity()
    }
    }
}
