package routes

/** Route names the activities' graphs register. */
object RouteNames {
    /** The save screen's route of the animal treatment and OSAM graphs ("SaveActivity"). */
    const val saveActivityRoute = Routes.osamMain
}
