package nonrvmnav

import androidx.navigation.NavType

/** The nav_arg_index argument of the non-RVM treatment entry route (NonRvmIndexRoute): the treatment's index. */
object NonRvmIndexArgument {
    @JvmField
    val builder: (i4.g_2) -> Unit = { it.b(NavType.IntType) }
}
