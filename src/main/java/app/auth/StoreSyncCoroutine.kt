/*
 * Provides a suspending entry point that forwards to a call through the store's a property.
 */
package app.auth

import g0.g5_2

suspend fun storeSync(store: g5_2) {
    store.a.a()
}
