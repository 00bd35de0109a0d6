/*
 * Zero-argument function object that always returns the boxed integer 30.
 */
package app.core

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

object ConstantThirtyProvider : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return 30
    }
}
