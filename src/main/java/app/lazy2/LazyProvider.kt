/*
 * Builds a new holder from the callback holder's payload on each invoke: typeTag 0 gives
 * ConfigHolder, 1 gives SessionHolder, and any other value gives UserHolder.
 */
package app.lazy2

import app.work2.WorkCallbackHolder
import kotlin.jvm.internal.l_2
import oq.a_2
import preferences.LazyContext

class LazyProvider(val configTag: WorkCallbackHolder, val typeTag: Int) : l_2<Any>(0), a_2 {

    override fun invoke(): Any {
        return when (typeTag) {
            0 -> ConfigHolder(configTag.payload as LazyContext)
            1 -> SessionHolder(configTag.payload as LazyContext)
            else -> UserHolder(configTag.payload as LazyContext)
        }
    }
}
