package app.auth

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.withContext

// Loads the bitmap off the main thread and stores it in the given state.
internal suspend fun LoadBitmapEffect(
    context: Context,
    url: String?,
    bitmapState: MutableState<Bitmap?>
) {
    // loadBitmap runs on k0_2.b; the result is then stored back in the caller's context.
    val result = withContext(kotlinx.coroutines.k0_2.b) {
        loadBitmap(
            context = context,
            url = url
        )
    }
    // Whatever loadBitmap returned replaces any earlier value.
    bitmapState.value = result
}
