/*
 * Routes events to one of three targets, chosen by kind. Kind 0 passes lifecycle states to an
 * EventScheduler's listener. Kind 1 dumps NetworkDiagnostics when a session ends. Any other kind
 * passes lifecycle states to an UploadCallbackBase. equals and hashCode use the bound function
 * reference from getFunctionDelegate, so dispatchers with the same target and method compare
 * equal.
 */
package app.events2

import app.diagnostics2.NetworkDiagnostics
import app.executor.OrderedExecutor
import app.lifecycle.LifecycleState
import app.registry.EventHandler
import logging.SdkLog
import preferences.LazyContext
import preferences.UiConfig
import sdkevents.SessionEndedEvent
import sdkevents.SessionEvent
import terminations.UnitValue
import terminations.UploadCallbackBase
import util.JsonFields

/**
 * kind must match the type of target: 0 needs an EventScheduler, 1 a NetworkDiagnostics, and any
 * other value an UploadCallbackBase; a mismatch throws ClassCastException in dispatch or
 * getFunctionDelegate.
 */
class LifecycleDispatcher(val target: Any, val kind: Int) : EventHandler, kotlin.jvm.internal.FunctionAdapter {
    override fun dispatch(event: Any) {
        // Kind 0 and the default branch both cast the event to LifecycleState and share
        // handleLifecycleEvent; only kind 1 expects a SessionEvent.
        when (kind) {
            0 -> {
                handleLifecycleEvent(event as LifecycleState)
            }
            1 -> {
                val e = event as SessionEvent
                val manager = target as NetworkDiagnostics
                // Only the session-ended event does any work; every other SessionEvent is ignored.
                if (e == SessionEndedEvent.instance) {
                    LazyContext.getInstance()
                    UiConfig.getInstance()
                    // This flag decides whether the dump runs on the calling thread or goes to the
                    // executor.
                    val runSynchronously = UiConfig.getInstance().synchronousExecution
                    SdkLog.logInfo(
                        "IBG-Core",
                        "Session ended. Dumping network diagnostics to cache"
                    )
                    SdkLog.logDebug(
                        "IBG-Core",
                        "ND: " + manager.diagnostics
                    )
                    // The lambda lets both branches run the same call; the executor path needs
                    // taskRunner to be an OrderedExecutor, otherwise the cast throws.
                    val dump = { manager.dumpDiagnosticsToCache() }
                    // Either dump on the calling thread or hand it to the keyed executor
                    if (runSynchronously) dump() else (manager.taskRunner as OrderedExecutor).executeKeyed(
                        Runnable { dump() },
                        "NetworkDiagnostics"
                    )
                }
            }
            else -> {
                handleLifecycleEvent(event as LifecycleState)
            }
        }
    }

    /**
     * The kind branches are identical. Equality compares only the delegates, so this dispatcher
     * equals any EventHandler adapter whose delegate has the same receiver and method.
     */
    override fun equals(obj: Any?): Boolean = when (kind) {
        0 -> obj is EventHandler && obj is kotlin.jvm.internal.FunctionAdapter && getFunctionDelegate() == (obj as kotlin.jvm.internal.FunctionAdapter).getFunctionDelegate()
        1 -> obj is EventHandler && obj is kotlin.jvm.internal.FunctionAdapter && getFunctionDelegate() == (obj as kotlin.jvm.internal.FunctionAdapter).getFunctionDelegate()
        else -> obj is EventHandler && obj is kotlin.jvm.internal.FunctionAdapter && getFunctionDelegate() == (obj as kotlin.jvm.internal.FunctionAdapter).getFunctionDelegate()
    }

    /**
     * The hash follows the delegate so that it stays consistent with equals.
     */
    override fun hashCode(): Int = when (kind) {
        0 -> getFunctionDelegate().hashCode()
        1 -> getFunctionDelegate().hashCode()
        else -> getFunctionDelegate().hashCode()
    }

    /**
     * Builds a new one-argument reference bound to target on each call, so equality rests on the
     * receiver, owner class, name and signature.
     */
    override fun getFunctionDelegate(): Function<*> = when (kind) {
        0 -> kotlin.jvm.internal.FunctionReferenceImpl(1, target as EventScheduler, EventScheduler::class.java, "handleEvent", "handleEvent(Lcom/instabug/library/tracking/ActivityLifeCycleEvent;)V", 0)
        1 -> kotlin.jvm.internal.FunctionReferenceImpl(1, target as NetworkDiagnostics, NetworkDiagnostics::class.java, "handleSDKCoreEvents", "handleSDKCoreEvents(Lcom/instabug/library/core/eventbus/coreeventbus/IBGSdkCoreEvent;)V", 0)
        else -> kotlin.jvm.internal.FunctionReferenceImpl(1, target as UploadCallbackBase, UploadCallbackBase::class.java, "onActivityEvent", "onActivityEvent(Lcom/instabug/library/tracking/ActivityLifeCycleEvent;)V", 0)
    }

    fun handleLifecycleEvent(agentEvent: LifecycleState) {
        when (kind) {
            0 -> {
                val listener = (target as EventScheduler).listener as LifecycleListener
                // switchMap maps the state's ordinal to a case number; only cases 3, 4 and 6 reach
                // the listener, and every other case does nothing.
                when (LifecycleEvent.switchMap.get(agentEvent.ordinal)) {
                    1 -> Unit
                    2 -> Unit
                    3 -> listener.onActivityResumed()
                    4 -> listener.onActivityPaused()
                    5 -> Unit
                    6 -> listener.onActivityDestroyed()
                    else -> {}
                }
            }
            else -> {
                val manager = target as UploadCallbackBase
                JsonFields.log("Terminations received lifecycle event $agentEvent")
                // Only STARTED acts: it enqueues a UnitValue, then disposes of any subscription
                // and clears it, so a later STARTED finds none.
                if (agentEvent == LifecycleState.STARTED) {
                    manager.enqueue(UnitValue(manager))
                    val sub = manager.subscription
                    if (sub != null) sub.dispose()
                    manager.subscription = null
                }
            }
        }
    }
}
