// Stand-in for androidx.datastore.core.Message (DataStore): what the data store's actor receives; an Update
// carries the change and the deferred its caller waits on.
package androidx.datastore.core

import kotlinx.coroutines.CompletableDeferred

sealed class Message<T> {
    class Update<T>(
        val transform: suspend (t: T) -> T,
        val ack: CompletableDeferred<T>,
    ) : Message<T>()
}
