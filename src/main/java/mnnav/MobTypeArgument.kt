package mnnav

import androidx.navigation.NavType

/** The argument of MNActivity's add-a-mob route (MN_NAV_ADD_MOB?arg_nav_mob_type=): the mob type, a string. */
object MobTypeArgument {
    @JvmField
    val builder: (i4.g_2) -> Unit = { it.b(NavType.StringType) }
}
