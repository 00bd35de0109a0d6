package app.auth

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.IOException
import java.net.URL

/**
 * The bitmap at [url], read where it is: a file path, a file, content or android.resource uri, or an
 * http(s) address (read over the network; call it off the main thread, as LoadBitmapEffect does).
 * Null when url is empty, cannot be read, or holds nothing decodable.
 */
internal fun loadBitmap(context: Context, url: String?): Bitmap? {
    if (url.isNullOrEmpty()) return null
    val uri = Uri.parse(url)
    return try {
        when (uri.scheme?.lowercase()) {
            null -> BitmapFactory.decodeFile(url)
            "file" -> BitmapFactory.decodeFile(uri.path)
            "content", "android.resource" ->
                context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            "http", "https" -> URL(url).openStream().use { BitmapFactory.decodeStream(it) }
            else -> null
        }
    } catch (e: IOException) {
        null
    } catch (e: SecurityException) {
        null
    }
}
