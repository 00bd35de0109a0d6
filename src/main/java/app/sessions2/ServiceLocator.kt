/*
 * Holds process-wide singletons: three stores, each built by its factory object on first access,
 * and a map of weakly held instances keyed by class name. getOrCreateCache reuses a SessionManager
 * while something else still references it, and creates and records a new one after it is
 * collected.
 */
package app.sessions2

import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import app.util.AppContextProvider
import session.SessionCache
import session.SessionManager
import stores.LogStore
import stores.ProviderSource

/**
 * Service locator pattern
 */
object ServiceLocator {

    @JvmField
    val weakInstances: LinkedHashMap<String, WeakReference<Any>> = LinkedHashMap()

    @JvmField
    val reportStoreLazy: Lazy<ProviderSource> = lazy(ReportStoreFactory)

    @JvmField
    val logStoreLazy: Lazy<LogStore> = lazy(LogStoreFactory)

    @JvmField
    val sessionCacheLazy: Lazy<SessionCache> = lazy(SessionCacheFactory)

    @JvmStatic
    fun getAppContext() = AppContextProvider.getAppContext()

    @JvmStatic
    fun getWeakInstance(key: String): Any? {
        return weakInstances[key]?.get()
    }

    @JvmStatic
    fun getSharedStore(): ProviderSource = reportStoreLazy.value

    /**
     * Synchronized, so two threads cannot both miss and create separate managers. The key is
     * SessionManager's KClass string.
     */
    @Synchronized
    fun getOrCreateCache(): SessionManager {
        val key = SessionManager::class.toString()
        val existing = getWeakInstance(key)
        return if (existing != null) {
            existing as SessionManager
        } else {
            SessionManager().also { weakInstances[key] = WeakReference(it) }
        }
    }
}
