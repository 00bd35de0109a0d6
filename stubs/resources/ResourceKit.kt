// Stand-in for androidx.compose.ui.res.colorResource (Compose ui) under the name
// resources.ResourceKit the code gives it: the packed colour of a colour resource.
package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.colorResourceValue

object ResourceKit {
    @JvmStatic
    fun colorResource(id: Int, composer: Composer?): Long = colorResourceValue(id)
}
