package app.session

/** The signed-in session's values that the analytics events carry. */
object SessionState {
    /** The Farm Source id of the user's farm, when known (events then name it, else "Unknown"). */
    @JvmStatic
    var farmSourceId: String? = null
}
