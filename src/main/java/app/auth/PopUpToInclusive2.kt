/*
 * Marks a pop-up-to action as inclusive, so the target destination itself is removed too.
 */
package app.auth

import androidx.navigation.PopUpToBuilder

class PopUpToInclusive2 : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
