package app.routes

import nonrvmroutes.NonRvmIndexRoute

/**
 * The non-RVM screens' routes under the name NonRvmNavigationAction and NonRvmRemoveDrugAction read
 * them by: the treatment entry is NonRvmIndexRoute (its route keeps the {nav_arg_index} placeholder).
 */
object DorneRaConstants {
    val treatmentEntry: NonRvmIndexRoute
        get() = NonRvmIndexRoute.instance
}
