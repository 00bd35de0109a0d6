package norlavo

import app.files.Selector
import java.io.File

/**
 * Run on the replay's storage root: each given session's folder, where there is one, goes through
 * the cleaner; gives the sessions' ids back, for their status to change.
 */
class DirTaskSync(val sessionIds: List<String>, val cleaner: Selector) : Selector {
    override fun invoke(input: Any?): List<String> {
        val root = input as File
        for (id in sessionIds) {
            val folder = File(root, id)
            if (folder.exists()) cleaner.invoke(folder)
        }
        return sessionIds
    }
}
