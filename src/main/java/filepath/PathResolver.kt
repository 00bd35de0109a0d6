package filepath

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * The file path of a document the user picked (a content address of the media, downloads or external
 * storage providers): its content is copied into the app's own storage, where the photo screens read it
 * by path. Null when the document cannot be read.
 */
object PathResolver {
    @JvmStatic
    fun resolve(context: Context, uri: Uri): String? = copy(context, uri, context.cacheDir)

    /** As resolve, into a folder named after the app (the picked photos of the photo evidence). */
    @JvmStatic
    fun resolveWithAppName(context: Context, appName: String, uri: Uri): String? =
        copy(context, uri, File(context.filesDir, appName))

    private fun copy(context: Context, uri: Uri, dir: File): String? {
        return try {
            val target = File(dir.apply { mkdirs() }, displayName(context, uri))
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { source -> target.outputStream().use { source.copyTo(it) } }
            target.path
        } catch (e: Exception) {
            null
        }
    }

    private fun displayName(context: Context, uri: Uri): String {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) {
                it.getString(0).substringAfterLast('/').takeIf { n -> n.isNotEmpty() && n != "." && n != ".." }?.let { n -> return n }
            }
        }
        return uri.lastPathSegment?.substringAfterLast('/')?.substringAfterLast(':') ?: "picked"
    }
}
