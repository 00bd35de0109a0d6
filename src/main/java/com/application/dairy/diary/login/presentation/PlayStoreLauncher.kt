/*
 * Callable that opens a store listing: variant 0 uses the legacy_onFarm_appid string and every
 * other variant uses legacy_mycoop_app_id. openStore runs onBeforeLaunch, resolves the id and
 * starts a market: view intent, falling back to the Play Store web URL when no activity handles
 * that intent.
 */
package com.application.dairy.diary.login.presentation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.application.dairy.diary.MainApplication
import com.fonterra.dairydiary.beta1.R

internal class PlayStoreLauncher(
    private val onBeforeLaunch: () -> Unit,
    private val context: Context,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> openStore(
                context,
                R.string.legacy_onFarm_appid,
            )
            else -> openStore(
                context,
                R.string.legacy_mycoop_app_id,
            )
        }
    }

    private fun openStore(
        activity: Context,
        appIdRes: Int,
    ) {
        onBeforeLaunch()
        // The id comes from xq.m_2.j1 applied to "1" and to the resource string read through
        // MainApplication.appContext, not through the passed context.
        val appId =
            xq.m_2.j1("1", MainApplication.appContext.getString(appIdRes))
        try {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appId")),
            )
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appId")),
            )
        }
    }
}
