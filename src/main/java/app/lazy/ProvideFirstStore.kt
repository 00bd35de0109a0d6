/*
 * Creates a new AnrStore on every invocation and keeps nothing between calls.
 */
package app.lazy

import app.anr.AnrStore

object ProvideFirstStore: Function0<AnrStore> {
    override fun invoke(): AnrStore {
        return AnrStore()
    }
}
