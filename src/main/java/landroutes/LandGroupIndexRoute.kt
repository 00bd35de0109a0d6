package landroutes

/** The land application's product line route: the line's index in nav_arg_index (-1 for a new line). */
class LandGroupIndexRoute private constructor(val route: String) {
    companion object {
        @JvmField
        val instance = LandGroupIndexRoute("la_nav_add_product?nav_arg_index={nav_arg_index}")
    }
}
