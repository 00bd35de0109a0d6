/*
 * Runs one of two cleanup actions on a BaseLogStore, chosen by eventType, and reports the outcome
 * as a Boolean. Each action runs inside runCatching, with false as the fallback when any step
 * fails.
 */
package app.hub

import app.files.StoreOperation
import app.logging.SdkLogger

// eventType 0 cleanses the store, any other value shuts it down
class DataStoreCleanupTask(@JvmField val store: BaseLogStore, @JvmField val eventType: Int) :
  Function0<Boolean> {

  override fun invoke(): Boolean = if (eventType == 0) {
    cleanseStore()
  } else {
    shutDownStore()
  }

  /**
   * Deletes every entry but leaves the store's directory attached, so the store remains usable.
   */
  private fun cleanseStore(): Boolean {
    val result = runCatching {
      SdkLogger.debug("""[Hub] Cleansing ${store.getLabel()} data store""")
      store.deleteAll()
      true
    }
    return result.resultOrFallback(
      false, """[Hub] Error while cleansing ${store.getLabel()} data store."""
    )
  }

  private fun shutDownStore(): Boolean {
    val result = runCatching {
      SdkLogger.debug("""[Hub] Shutting down ${store.getLabel()} data store""")
      // StoreOperation(0) is executed against store.config before the data is deleted.
      store.execute(store.config, StoreOperation(0))
      store.deleteAll()
      store.directory = null
      true
    }
    // Detaches the directory even when an earlier step threw before it could be cleared.
    if (result.isFailure) {
      store.directory = null
    }
    return result.resultOrFallback(
      false, """[Hub] Error while shutting down ${store.getLabel()} data store."""
    )
  }
}
