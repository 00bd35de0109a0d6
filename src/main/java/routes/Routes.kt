package routes

/** Route names the record screens navigate to by name. */
object Routes {
    /** The record flow's last route ("SaveActivity"): it hands the result back and closes the activity. */
    const val osamMain = "SaveActivity"
}
