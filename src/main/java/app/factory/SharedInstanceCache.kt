/*
 * Hands out a SharedInstance. It reuses the one held by a weak reference in a string-keyed map, or
 * creates and stores a new one when nothing is cached or the old one was collected.
 */
package app.factory

import shared.SharedInstance
import java.lang.ref.WeakReference

internal object SharedInstanceCache
{
  private val instanceCache = mutableMapOf<String, WeakReference<Any?>>()
  private val bugDataFactory = lazy(DefaultReportFactory)
  private val bundleFactory = lazy(ReportBundleFactory)


  fun getSharedInstance(): SharedInstance {
    // The key is the class's toString text, so every caller shares one entry.
    val key = SharedInstance::class.toString()

    val dataInstance = getCachedInstance(key)
    if (dataInstance != null)
    {
      return dataInstance as SharedInstance
    } else
    {
      val newInstance = SharedInstance()
      instanceCache [key] = WeakReference(newInstance)
      return newInstance
    }
  }

  private fun getCachedInstance(key: String): Any? {
    // Returns null for a missing key or a cleared reference. A stale entry stays until
    // getSharedInstance overwrites it.
    return if ((key in instanceCache) && instanceCache[key] != null)
    {
      instanceCache[key]?.get()
    } else {
      null
    }
  }
}
