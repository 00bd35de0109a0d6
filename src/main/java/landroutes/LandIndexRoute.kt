package landroutes

/** The land application's paddock route: the paddock's key in nav_arg_index. */
class LandIndexRoute private constructor(val route: String) {
    companion object {
        @JvmField
        val instance = LandIndexRoute("la_nav_select_area?nav_arg_index={nav_arg_index}")
    }
}
