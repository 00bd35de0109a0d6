/*
 * Returns its one argument cast to Boolean; a null or non-Boolean argument makes the cast throw.
 */
package adapters

import kotlin.jvm.internal.Lambda

class BooleanValueMapper : Lambda<Any?>(1), oq.c_2 {

    override fun invoke(value: Any?): Any? {
        return (value as Boolean)
    }

    companion object {
        @JvmField
        val INSTANCE = BooleanValueMapper()
    }
}
