// Stand-in for androidx.compose.ui.graphics.ImageBitmap and Canvas (Compose ui): a bitmap of a
// size and config, and a canvas over it. No pixels are kept or drawn in this stand-in.
package androidx.compose.ui.graphics

interface ImageBitmap {
    val width: Int
    val height: Int
    val config: ImageBitmapConfig

    fun prepareToDraw() {}
}

private class SizedImageBitmap(
    override val width: Int,
    override val height: Int,
    override val config: ImageBitmapConfig
) : ImageBitmap

fun ImageBitmap(width: Int, height: Int, config: ImageBitmapConfig = ImageBitmapConfig.Argb8888, hasAlpha: Boolean = true): ImageBitmap {
    require(width > 0 && height > 0) { "width and height must be > 0" }
    return SizedImageBitmap(width, height, config)
}

/** A drawing surface; this stand-in draws nothing on it. */
interface Canvas

private class ImageCanvas(val image: ImageBitmap) : Canvas

fun Canvas(image: ImageBitmap): Canvas = ImageCanvas(image)
