package landnav

import androidx.navigation.NavType

/** The nav_arg_index argument of the paddock route (LandIndexRoute): the paddock's key, a string. */
object LandIndexArgument {
    @JvmField
    val builder: (i4.g_2) -> Unit = { it.b(NavType.StringType) }
}
