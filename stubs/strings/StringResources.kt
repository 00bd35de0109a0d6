// Stand-in for androidx.compose.ui.res.stringResource (Compose ui) under the names
// strings.StringResources and text.StringResources the code gives it.
package strings

import androidx.compose.runtime.Composer

object StringResources {
    @JvmStatic
    fun stringResource(id: Int, composer: Composer?): String = androidx.compose.ui.res.stringResource(id)

    @JvmStatic
    fun string(id: Int, composer: Composer?): String = androidx.compose.ui.res.stringResource(id)
}
