/*
 * Produces a new Compose mutable state holding true on each call, returned typed as Any.
 */
package app.auth

import androidx.compose.runtime.mutableStateOf

class AlwaysTrueProvider : () -> Any {
    override fun invoke(): Any {
        return mutableStateOf(true)
    }
}
