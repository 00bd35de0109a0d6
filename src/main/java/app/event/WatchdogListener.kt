/*
 * Feature plugin whose lifecycle calls and SDK core events start and stop one watchdog thread,
 * held in watchdogThread and shared by every method. Each method branches on kind. Kind 0 reads an
 * AnrConfigurationsProvider and leaves watching off when isAnrV2Supported is true. Other kinds
 * read a FatalHangsConfigurationsProvider and run a FatalHangsReporter when the network activates.
 * Handler and provider resolve lazily on first use, and fetched features feed the handler before
 * updateWatchState decides whether the thread runs.
 */
package app.event

import actions.ReceiverTask
import android.content.Context
import android.os.Build
import anrconfig.AnrConfigurationsProvider
import configuration.ConfigurationHandler
import core.FeaturePlugin
import events.FeaturesChanged
import events.FeaturesFetched
import events.NetworkActivated
import events.SdkCoreEvent
import fatalhangs.FatalHangsConfigurationHandlerGetter
import fatalhangs.FatalHangsConfigurationsProviderGetter
import fatalhangs.FatalHangsWatchdog
import fatalhangsconfig.FatalHangsConfigurationsProvider
import hangs.HangCallback
import listeners.HangListener
import locator.ServiceLocator
import logging.Logs
import reporting.FatalHangsReporter
import sdk.SdkState
import tasks.SimpleTask
import threading.TaskRunner
import java.lang.ref.WeakReference

/**
 * Watchdog plugin. Kind 0 watches ANRs, any other kind watches fatal hangs.
 */
class WatchdogListener(val kind: Int) : FeaturePlugin {

    /**
     * Null means no watchdog is running. Start paths test it so that a second thread is not
     * created, and stop paths reset it to null.
     */
    var watchdogThread: Thread? = null
    val configurationHandlerLazy: Lazy<ConfigurationHandler>
    val configurationsProviderLazy: Lazy<Any>

    // The ANR watchdog keeps the context here, the fatal hangs watchdog its callback
    var contextOrCallback: Any? = null

    /**
     * Only kind 1 takes the fatal hangs getters and stores the callback that startWatchdog later
     * casts; every other kind takes the ANR getters.
     */
    init {
        if (kind != 1) {
            configurationHandlerLazy = lazy(ConfigProviderGetter)
            configurationsProviderLazy = lazy(DefaultInstanceGetter)
        } else {
            configurationHandlerLazy = lazy(FatalHangsConfigurationHandlerGetter)
            configurationsProviderLazy = lazy(FatalHangsConfigurationsProviderGetter)
            contextOrCallback = androidx.compose.ui.platform.k0_2(this, 21)
        }
    }

    override fun onSdkCoreEvent(sdkCoreEvent: SdkCoreEvent) {
        when (kind) {
            0 -> if (sdkCoreEvent == NetworkActivated) {
                onNetworkActivated()
            } else if (sdkCoreEvent is FeaturesFetched) {
                onFeaturesFetched(sdkCoreEvent.response)
            } else if (sdkCoreEvent is FeaturesChanged) {
                updateWatchState()
            }

            else -> if (sdkCoreEvent == NetworkActivated) {
                Logs.logDebug("Fatal hangs received network activated event")
                // The reporter runs only while fatal hangs are enabled; kind 0 checks its own
                // enabled flag inside onNetworkActivated.
                if ((configurationsProviderLazy.value as FatalHangsConfigurationsProvider).isFatalHangsEnabled()) {
                    onNetworkActivated()
                }
            } else if (sdkCoreEvent is FeaturesFetched) {
                onFeaturesFetched(sdkCoreEvent.response)
            } else if (sdkCoreEvent is FeaturesChanged) {
                updateWatchState()
            }
        }
    }

    override fun start(context: Context) {
        when (kind) {
            0 -> if (!isAnrV2Supported()) {
                TaskRunner.postTask(androidx.activity.b_2(this, 21))
            }

            else -> TaskRunner.postBackgroundTask(ReceiverTask(this, 9))
        }
    }

    override fun init(context: Context) {
        when (kind) {
            0 -> {
                contextOrCallback = context
                configurationHandler().applyCurrentConfiguration()
            }

            else -> configurationHandler().applyCurrentConfiguration()
        }
    }

    fun onFeaturesFetched(response: String) {
        when (kind) {
            // Kind 0 defers handling to a posted task, while other kinds apply the response and
            // refresh the watch state on the calling thread.
            0 -> TaskRunner.postTask(androidx.appcompat.app.n0_2(19, this, response))

            else -> {
                configurationHandler().handleConfiguration(response)
                updateWatchState()
            }
        }
    }

    /**
     * Example: on API 29 this is false whatever the V2 flag says; on API 30 (R) or later it
     * follows isAnrV2Enabled.
     */
    fun isAnrV2Supported(): Boolean =
        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) &&
            (configurationsProviderLazy.value as AnrConfigurationsProvider).isAnrV2Enabled()

    fun configurationHandler(): ConfigurationHandler = configurationHandlerLazy.value

    fun updateWatchState() {
        when (kind) {
            // Kind 0 watches only when V2 is unsupported and ANR is enabled; in every other case
            // its thread is interrupted and dropped.
            0 -> if (!isAnrV2Supported() && shouldWatch()) {
                checkWatchdog()
            } else {
                watchdogThread?.interrupt()
                watchdogThread = null
            }

            else -> if ((configurationsProviderLazy.value as FatalHangsConfigurationsProvider).isFatalHangsEnabled()) {
                // startWatchdog refuses a second thread. When disabled, checkWatchdog stops the
                // thread, and a SimpleTask is queued only if the pool is non-null.
                startWatchdog()
            } else {
                checkWatchdog()
                TaskRunner.getInstance().threadPoolExecutor?.execute(SimpleTask(8))
            }
        }
    }

    fun shouldWatch(): Boolean = when (kind) {
        0 -> (configurationsProviderLazy.value as AnrConfigurationsProvider).isAnrEnabled()
        else -> com.bumptech.glide.d_2.T() > 0
    }

    fun startWatchdog() {
        when (kind) {
            0 -> if (SdkState.isEnabled()) {
                // Within this class, kind 0 reaches here only from checkWatchdog, which has
                // already found watchdogThread null. The reference is stored before start.
                WatchdogThread(this, HangCallback(26), HangListener(26))
                    .also { watchdogThread = it }
                    .start()
            }

            else -> if ((configurationsProviderLazy.value as FatalHangsConfigurationsProvider).isFatalHangsEnabled() &&
                watchdogThread == null &&
                shouldWatch()
            ) {
                @Suppress("UNCHECKED_CAST")
                val callback = contextOrCallback as (Any?) -> Unit
                val thread: Thread = FatalHangsWatchdog(callback)
                thread.start()
                watchdogThread = thread
            }
        }
    }

    /**
     * The name means opposite things per kind. Kind 0 starts a watchdog if none runs, ANR is
     * enabled and com.bumptech.glide.d_2.T() returns more than 0; other kinds interrupt and drop
     * the thread.
     */
    fun checkWatchdog() {
        when (kind) {
            0 -> if (watchdogThread == null && shouldWatch() && com.bumptech.glide.d_2.T() > 0) {
                startWatchdog()
            }

            else -> {
                watchdogThread?.interrupt()
                watchdogThread = null
            }
        }
    }

    fun onNetworkActivated() {
        when (kind) {
            0 -> if ((configurationsProviderLazy.value as AnrConfigurationsProvider).isAnrEnabled()) {
                TaskRunner.postTask(SimpleTask(2))
            }

            else -> synchronized(WatchdogListener::class.java.name) {
                // The outer lock serializes fatal hangs activations. The inner lock on
                // ServiceLocator makes lookup and insert one step, so two callers cannot each
                // create and cache a reporter.
                val reporter: FatalHangsReporter
                // reuse the cached reporter or create and cache a new one
                synchronized(ServiceLocator) {
                    val key = FatalHangsReporter::class.toString()
                    var instance = ServiceLocator.getIfAvailable(key)
                    if (instance == null) {
                        instance = FatalHangsReporter()
                        // Held weakly, so the cache does not keep the reporter alive and a later
                        // call may build a new one.
                        ServiceLocator.weakInstances[key] = WeakReference(instance)
                    }
                    reporter = instance as FatalHangsReporter
                }
                TaskRunner.getNamedExecutor("CRASH").execute(ReceiverTask(reporter, 10))
            }
        }
    }

    /**
     * Kind 0 resumes only without V2 support; other kinds call startWatchdog here and
     * checkWatchdog, which stops, on sleep.
     */
    override fun wake() {
        when (kind) {
            0 -> if (!isAnrV2Supported()) {
                checkWatchdog()
            }

            else -> startWatchdog()
        }
    }

    override fun sleep() {
        when (kind) {
            0 -> if (!isAnrV2Supported()) {
                watchdogThread?.interrupt()
                watchdogThread = null
            }

            else -> checkWatchdog()
        }
    }

    override fun stop() {
        when (kind) {
            0 -> if (!isAnrV2Supported()) {
                // Kind 0 only clears the reference here, whereas sleep also interrupts the thread.
                watchdogThread = null
            }

            else -> checkWatchdog()
        }
    }
}
