// Stand-in for androidx.compose.ui.res.colorResource (Compose ui) under the names
// resources.ColorResources, colors.ColorResources and app.resources.ColorResources the code gives
// it: the packed colour of a colour resource.
package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.colorResourceValue

object ColorResources {
    @JvmStatic
    fun colorResource(id: Int, composer: Composer?): Long = colorResourceValue(id)

    @JvmStatic
    fun colorOf(id: Int, composer: Composer?): Long = colorResourceValue(id)
}
