// Stand-in for androidx.compose.ui.res.painterResource (Compose ui) under the name
// painters.painterResource the code gives it.
package painters

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

fun painterResource(id: Int, composer: Composer?): Painter = androidx.compose.ui.res.painterResource(id)
