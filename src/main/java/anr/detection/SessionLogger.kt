/*
 * Logs a debug line naming the session directory held as the first value of the given pair.
 */
package anr.detection

import logging.Logs
import java.io.File

object SessionLogger : (Pair<File, *>) -> Unit {
    override fun invoke(sessionMetadata: Pair<File, *>) {
        val (sessionDirectory) = sessionMetadata

        Logs.logDebug("ANRs-V2 -> Processing session ${sessionDirectory.name}")
    }
}
