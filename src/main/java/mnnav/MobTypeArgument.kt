package mnnav

import androidx.navigation.NavType

/** The arg_nav_mob_type argument of the monthly numbers' add mob route: the mob type, a string. */
object MobTypeArgument {
    @JvmField
    val builder: (i4.g_2) -> Unit = { it.b(NavType.StringType) }
}
