/*
 * Maps a session directory to its screenshotsZipFile.
 */
package norlavo

import java.io.File

object ScreenshotSizeMapper : Function1<SessionDirectory, File?> {
    override fun invoke(dir: SessionDirectory): File = dir.screenshotsZipFile
}
