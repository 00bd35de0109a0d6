package nonrvmroutes

/**
 * The non-RVM treatment entry route: the treatment's index in nav_arg_index, which the screen
 * reads as an int (-1 when absent).
 */
class NonRvmIndexRoute private constructor(val route: String) {
    companion object {
        @JvmField
        val instance = NonRvmIndexRoute("nr_nav_treatment_entry?nav_arg_index={nav_arg_index}")
    }
}
