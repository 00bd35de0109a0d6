// Stand-in for androidx.compose.ui.res.colorResource (Compose ui) under the name
// app.resources.ColorResources the code gives it: the Color of a colour resource.
package app.resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object ColorResources {
    @JvmStatic
    fun colorResource(id: Int, composer: Composer?): Color = androidx.compose.ui.res.colorResource(id)
}
