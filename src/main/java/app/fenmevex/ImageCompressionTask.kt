/*
 * Recompresses a photo file in place as JPEG at a quality chosen from its size, then runs
 * AddPhotoAction with the path on the main thread; ImageCompressionTask calls compressImage.
 */
package app.fenmevex

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun compressImage(viewModel: PhotoViewModel, imagePath: String) {
    val fileSizeKB = File(imagePath).length() / 1024 // Get file size in KB
    // An undecodable file returns early, leaving it untouched and AddPhotoAction not run.
    val bitmap = BitmapFactory.decodeFile(imagePath) ?: return
    val outputStream = java.io.ByteArrayOutputStream()
    // Larger files are compressed harder
    val quality = when {
        // Example: 1,536,000 bytes / 1024 = 1500 KB, which falls to the third branch, quality 60.
        fileSizeKB <= 300 -> 90
        fileSizeKB <= 1000 -> 70
        fileSizeKB <= 2000 -> 60
        fileSizeKB <= 3000 -> 40
        else -> 30
    }

    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
    // Opening the stream truncates the file, so the buffered encoding is complete first.
    FileOutputStream(imagePath).use {
        (outputStream).writeTo(it)
    }
    withContext(Dispatchers.Main) {
        AddPhotoAction(viewModel, imagePath, null).invokeSuspend(Unit)
    }
}

/** The launch block the view model starts (compressImage); the continuation is not used. */
class ImageCompressionTask(private val viewModel: PhotoViewModel, private val imagePath: String, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = compressImage(viewModel, imagePath)
}
