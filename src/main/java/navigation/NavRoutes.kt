package navigation

import landroutes.LandGroupIndexRoute

/** The routes that MultiActionLambda opens by an entry's index. */
object NavRoutes {
    /** An entry's page: the land application's product line, "la_nav_add_product?nav_arg_index={nav_arg_index}". */
    val entryDetail: LandGroupIndexRoute get() = LandGroupIndexRoute.instance
}
