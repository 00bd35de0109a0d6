// Stand-in for com.salesforce.marketingcloud.sfmcsdk.SFMCSdk (Marketing Cloud SDK): configured once with
// the app's module config, it hands itself to every listener that asks for it (at once when configured,
// else when configuration completes), and keeps what the app gives it (the profile id; the push token and
// pushes through its push module). No request leaves the machine.
package com.salesforce.marketingcloud.sfmcsdk

import android.app.Application
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

/** Gets the SDK once it is ready. */
fun interface SFMCSdkReadyListener {
    fun ready(sdk: SFMCSdk)
}

class SFMCSdk private constructor(
    /** The application the SDK was configured in. */
    val application: Application,
    /** The module config it was configured with. */
    val config: SFMCSdkModuleConfig,
) {
    /** The identity the app sets (the contact's profile id). */
    val identity: Identity = Identity()

    private val pushModule = object : PushModuleInterface {
        private val manager = PushMessageManager(application, config.pushModuleConfig)

        override fun getPushMessageManager(): PushMessageManager = manager
    }

    /** Hands the push module to the listener (the SDK's "mp" for MobilePush). */
    fun mp(listener: PushModuleReadyListener) {
        listener.ready(pushModule)
    }

    companion object {
        private var sdk: SFMCSdk? = null
        private val waiting = ArrayList<SFMCSdkReadyListener>()

        /**
         * Configures the SDK once; a second call keeps the first configuration. The callback gets the
         * outcome.
         */
        @JvmStatic
        @JvmOverloads
        fun configure(
            application: Application,
            config: SFMCSdkModuleConfig,
            onInitialized: ((InitializationStatus) -> Any?)? = null,
        ) {
            val ready: List<SFMCSdkReadyListener>
            val configured: SFMCSdk
            synchronized(this) {
                val current = sdk
                if (current != null) {
                    onInitialized?.invoke(InitializationStatus(InitializationStatus.Status.SUCCESS))
                    return
                }
                configured = SFMCSdk(application, config)
                sdk = configured
                ready = ArrayList(waiting)
                waiting.clear()
            }
            onInitialized?.invoke(InitializationStatus(InitializationStatus.Status.SUCCESS))
            ready.forEach { it.ready(configured) }
        }

        /** Hands the SDK to the listener: now when it is configured, else once configuration completes. */
        @JvmStatic
        fun requestSdk(listener: SFMCSdkReadyListener) {
            val current = synchronized(this) {
                sdk ?: run {
                    waiting.add(listener)
                    null
                }
            }
            current?.let { listener.ready(it) }
        }
    }
}

/** Stand-in for the SDK's identity: keeps the profile id the app sets. */
class Identity {
    @Volatile
    private var currentProfileId: String? = null

    /** The profile id set last, or null. */
    val profileId: String?
        get() = currentProfileId

    fun setProfileId(profileId: String?) {
        currentProfileId = profileId
    }
}

/** Stand-in for the SDK's initialization outcome. */
class InitializationStatus(val status: Status) {
    enum class Status { SUCCESS, FAILURE }
}
