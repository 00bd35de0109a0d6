// Stand-in for androidx.compose.ui.res.colorResource (Compose ui) under the name
// res.resourceColor the code gives it: the packed colour of a colour resource.
package res

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.colorResourceValue

fun resourceColor(id: Int, composer: Composer?): Long = colorResourceValue(id)
