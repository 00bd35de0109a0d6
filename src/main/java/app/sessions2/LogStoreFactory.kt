/*
 * Supplies a new LogStore on each call, serving as a lazy initializer.
 */
package app.sessions2

import stores.LogStore

object LogStoreFactory: () -> LogStore {
    override fun invoke(): LogStore = LogStore()
}
