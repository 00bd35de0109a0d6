package landnav

import androidx.navigation.NavType

/** The nav_arg_index argument of the product line route (LandGroupIndexRoute): the line's index, -1 for a new one. */
object LandGroupIndexArgument {
    @JvmField
    val builder: (i4.g_2) -> Unit = { it.b(NavType.IntType) }
}
