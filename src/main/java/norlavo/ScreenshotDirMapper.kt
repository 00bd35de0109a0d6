/*
 * Maps a session directory to its crossPlatformLogsFile.
 */
package norlavo

import java.io.File

object ScreenshotDirMapper : Function1<SessionDirectory, File?> {
    override fun invoke(dir: SessionDirectory): File = dir.crossPlatformLogsFile
}
