/*
 * Bootstraps the app process. onCreate records font size and appearance as analytics events, then
 * sets up Salesforce sync, chat and push managers, a notification channel, Rollbar, Instabug, a
 * default uncaught-exception handler and Marketing Cloud push, and finally stores the start time.
 * Most steps use check-then-set guards on static slots, so a second run reuses what exists, while
 * a competing startup initializer makes onCreate throw. onConfigurationChanged repeats the font
 * and appearance mapping for later changes. The companion exposes the application context and a
 * shared EventScheduler.
 */
package com.application.dairy.diary

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.core.app.i_2
import androidx.core.app.z_2
import app.core2.FeatureState
import app.core2.InstabugBuilder
import app.core2.InstabugContext
import app.prefs.PreferencesSerializer
import app.rollbar.Rollbar
import stage.ReleaseStage
import app.util3.AppUtils
import auth.ObservableNotifier
import com.fonterra.dairydiary.beta1.R
import com.salesforce.androidsdk.app.SalesforceSDKManager
import com.salesforce.androidsdk.mobilesync.app.MobileSyncSDKManager
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import config.ConfigReader
import delegate.SalesforceActivityDelegate
import androidx.core.os.bundleOf
import app.executor.CoreExecutor
import initializer.AppInitializer
import invocation.InvocationMethod
import kotlinx.coroutines.c0_2
import logging.InstabugLog
import mobilesdk.ActivityLifecycleTracker
import mobilesdk.PushSdkManager
import mobilesdk.ShowDeveloperSupportReceiver
import notifications.NotificationLaunchIntentProvider
import prefs.PreferencesProvider
import sdk.ChatSdkManager
import server.ServerConfig
import startup.ContextInitializer
import startup.InitGuard
import surveys.SurveySettingTask
import androidx.core.content.ContextCompat
import java.util.Date
import java.util.TimeZone

class MainApplication : android.app.Application() {
    /**
     * Small icon for the Marketing Cloud push notifications configured in onCreate.
     */
    val iconResId: Int = R.mipmap.app_icon

    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        // Matches exact font scales only; any other value, such as 1.0 or 1.2, reports Default.
        val textSize = when(newConfig.fontScale) {
            0.85f -> "Small"
            1.15f -> "Large"
            1.3f -> "Largest"
            else -> "Default"
        }
        c0_2.s0("FontSizeChanged", bundleOf(Pair("UIContentSizeCategoryNewValueKey", textSize)))
        // 48 masks the night-mode bits of uiMode: 16 is night off and 32 is night on, while an
        // undefined mode sends neither event.
        when(newConfig.uiMode and 48) {
            16 -> {
                c0_2.s0("DefaultAppearence", bundleOf(Pair("Style", "Light")))
                c0_2.s0("AppearenceChanged", bundleOf(Pair("Style", "Light")))
            }
            32 -> {
                c0_2.s0("DefaultAppearence", bundleOf(Pair("Style", "Dark")))
                c0_2.s0("AppearenceChanged", bundleOf(Pair("Style", "Dark")))
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Read once at startup, so later time zone changes are not picked up here.
        AppUtils.timeZoneId = TimeZone.getDefault().id
        // getAndSet lets only the first pass in the process run this block; any later onCreate
        // skips it.
        if (!InitGuard.initialized.getAndSet(true)) {
            val contextInitializer = ContextInitializer(this)
            if (AppInitializer.initialized.get()) {
                throw IllegalStateException("Already initialized")
            }
            val initializerRef = AppInitializer.initializerRef
            var isSet = false
            // Loops until this initializer is installed or another one is found; a failed
            // compareAndSet that then reads null just retries.
            while (true) {
                if (initializerRef.compareAndSet(null, contextInitializer)) {
                    isSet = true
                    break
                }
                if (initializerRef.get() != null) {
                    break
                }
            }
            // Finding any other initializer already installed is fatal rather than silently
            // reused.
            if (!isSet) {
                throw IllegalStateException("Initializer was already set, possibly with a default during initialization")
            }
        }
        // Must precede any read of instance, which goes through this lateinit field.
        appContext = applicationContext
        val textSize = when(resources.configuration.fontScale) {
            0.85f -> "Small"
            1.15f -> "Large"
            1.3f -> "Largest"
            else -> "Default"
        }
        c0_2.s0("DefaultFontSize", bundleOf(Pair("UIContentSizeCategoryNewValueKey", textSize)))
        when(resources.configuration.uiMode and 48) {
            16 -> c0_2.s0("DefaultAppearence", bundleOf(Pair("Style", "Light")))
            32 -> c0_2.s0("DefaultAppearence", bundleOf(Pair("Style", "Dark")))
        }
        MobileSyncSDKManager.D
        // Installed only when the slot is empty, so an existing manager is kept.
        if (SalesforceSDKManager.C == null) {
            SalesforceSDKManager.C = MobileSyncSDKManager(this)
        }
        // Created under a class lock so concurrent callers share one instance; start is called on
        // whichever instance results, new or existing.
        val chatSdkManager = synchronized(ChatSdkManager::class.java) {
            ChatSdkManager.instance ?: ChatSdkManager().also { ChatSdkManager.instance = it }
        }
        chatSdkManager.start()
        val pushSdkManager = synchronized(PushSdkManager::class.java) {
            PushSdkManager.instance ?: PushSdkManager().also { PushSdkManager.instance = it }
        }
        pushSdkManager.start()
        synchronized(SalesforceActivityDelegate::class.java){
            if (SalesforceActivityDelegate.instance == null) {
                SalesforceActivityDelegate.instance = SalesforceActivityDelegate(this)
            }
        }
        // An empty result keeps the current server configuration; otherwise a ServerConfig built
        // from it replaces it.
        val string = ConfigReader.get(this).read(0x8)
        if (!android.text.TextUtils.isEmpty(string)) {
            val manager = SalesforceSDKManager.C
            SalesforceSDKManager.n().y("SP")
            manager.v = ServerConfig(string)
        }
        val sDKManager = SalesforceSDKManager.n()
        // Registers the tracker and receiver only while both slots are empty, then fills the
        // slots, so a repeated run cannot register duplicates.
        if (sDKManager.u() && sDKManager.h == null && sDKManager.i == null) {
            val activityLifecycleTracker = ActivityLifecycleTracker(sDKManager)
            registerActivityLifecycleCallbacks(activityLifecycleTracker)
            sDKManager.h = activityLifecycleTracker
            val developerSupportReceiver = ShowDeveloperSupportReceiver(sDKManager, 0)
            ContextCompat.registerReceiver(this, developerSupportReceiver, IntentFilter("SHOW_DEVELOPER_SUPPORT"), 2)
            sDKManager.i = developerSupportReceiver
        }
        ObservableNotifier.instance.notifyAllObservers()
        MobileSyncSDKManager.J().z = false
        // Notification channels exist only from API 26, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= 26) {
            val pushNotifications = getString(R.string.push_notifications)
            val pushNotificationsDescription = getString(R.string.push_notifications_description)
            z_2.m()
            val notificationChannel = z_2.g(pushNotifications).apply {
                description = pushNotificationsDescription
            }
            (getSystemService("notification") as NotificationManager).createNotificationChannel(notificationChannel)
        }
        val accessToken = resources.getString(R.string.rollbar_access_token)
        val environment = resources.getString(R.string.rollbar_environment)
        // Rollbar is created once; a later call only logs a warning and keeps the first instance.
        if (Rollbar.instance != null) {
            Log.w("Rollbar", "Rollbar.init() called when it was already initialized.")
        } else {
            Rollbar.instance = Rollbar(this, accessToken, environment)
        }
        val setInvocationMethod = InstabugBuilder(this, resources.getString(R.string.instabug_access_token))
        setInvocationMethod.invocationEvents = arrayOf(InvocationMethod.SHAKE)
        // mainStart and mainEnd bracket the build request, but mainEnd is set only when this call
        // schedules the build.
        PreferencesSerializer.mainStart = System.currentTimeMillis()
        InstabugContext.application = setInvocationMethod.application
        InstabugLog.debug("IBG-Core", "building sdk with default state ")
        // isBuildCalled allows the build to be scheduled once; the build itself is handed to
        // CoreExecutor as a task rather than run inline.
        if (InstabugBuilder.isBuildCalled) {
            InstabugLog.warn("IBG-Core", "isBuildCalled true returning..")
        } else {
            InstabugBuilder.isBuildCalled = true
            val state = FeatureState.ENABLED
            CoreExecutor.get().execute(com.instabug.chat.b_2(9, setInvocationMethod, state))
            PreferencesSerializer.mainEnd = System.currentTimeMillis()
        }
        com.bumptech.glide.c_2.t(i_2(ReleaseStage.DISABLED, 28), "Instabug.setWelcomeMessageState")
        com.bumptech.glide.c_2.t(SurveySettingTask(false, 3), "Surveys.setAutoShowingEnabled")
        // This applies to every thread without its own handler, and hands what it does not keep on
        // to the earlier default handler.
        Thread.setDefaultUncaughtExceptionHandler(DiaryExceptionHandler(Thread.getDefaultUncaughtExceptionHandler()))
        val builder = MarketingCloudConfig.builder().apply {
            setApplicationId(resources.getString(R.string.sf_marketing_cloud_application_id))
            setAccessToken(resources.getString(R.string.sf_marketing_cloud_access_token))
            setSenderId(resources.getString(R.string.sf_marketing_cloud_sender_id))
            setMarketingCloudServerUrl(resources.getString(R.string.sf_marketing_cloud_server_url))
            setMid(resources.getString(R.string.sf_marketing_cloud_mid_id))
            setNotificationCustomizationOptions(NotificationCustomizationOptions.create(iconResId, NotificationLaunchIntentProvider(5), null))
            // Push registration waits until a contact key is set on the SDK.
            setDelayRegistrationUntilContactKeyIsSet(true)
        }
        SFMCSdk.configure(applicationContext as android.app.Application, SFMCSdkModuleConfig.Builder().apply {
            setPushModuleConfig(builder.build(applicationContext))
        }.build(), DiaryNavOptionsLambda.variant0)
        SFMCSdk.requestSdk(EventScheduler.requestCallback)
        // Saved as Date.toString text in the default time zone, overwriting the previous value on
        // every launch.
        PreferencesProvider.preferences().edit().putString("APP_START_TIME_KEY_AppStartTime", Date().toString()).apply()
    }

    companion object {
        /**
         * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var appContext: Context
        /**
         * Created once when the companion loads and shared by every caller.
         */
        @JvmField
        val sharedState = EventScheduler()
        /** The application's context as the analytics calls name it (SaveFarmSourceAction). */
        val instance: Context get() = appContext
    }
}
