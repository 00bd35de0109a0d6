/*
 * Accepts a LayoutBinding and returns without doing anything.
 */
package app.ui.actions

import kotlin.jvm.internal.Lambda
import ui.LayoutBinding

object NoOpLambda : Lambda<Unit>(1), Function1<LayoutBinding, Unit> {
    override fun invoke(binding: LayoutBinding) {
    }
}
