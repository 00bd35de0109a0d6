/*
 * Makes popUpTo also remove the target destination itself from the back stack.
 */
package app.auth

import androidx.navigation.PopUpToBuilder

object PopUpToInclusive : Function1<PopUpToBuilder, Unit> {
    override fun invoke(p0: PopUpToBuilder) {
        p0.inclusive = true
    }
}
