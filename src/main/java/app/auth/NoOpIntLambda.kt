/*
 * Accepts an Int and ignores it, filling (Int) -> Unit callback slots.
 */
package app.auth

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object NoOpIntLambda : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(index: Int) {
        // No-op lambda
    }
}
