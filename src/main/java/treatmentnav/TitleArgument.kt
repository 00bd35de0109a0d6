package treatmentnav

import androidx.navigation.NavType

/** The TITLE argument of the treatment selection route (TreatmentSelection/{TITLE}): a string. */
object TitleArgument {
    @JvmField
    val builder: (i4.g_2) -> Unit = { it.b(NavType.StringType) }
}
