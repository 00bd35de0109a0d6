// Stand-ins for small value classes of androidx.compose.ui.graphics (Compose ui): BlendMode,
// ClipOp, StrokeCap, StrokeJoin, PathOperation, ImageBitmapConfig, FilterQuality. Each is a named
// int, as in the real library.
package androidx.compose.ui.graphics

/**
 * Unlike Compose, this stub names only some modes (none between Modulate and Multiply) and keeps
 * the default toString, so a mode prints as BlendMode(value=3), not SrcOver.
 */
@JvmInline
value class BlendMode(val value: Int) {
    companion object {
        val Clear = BlendMode(0)
        val Src = BlendMode(1)
        val Dst = BlendMode(2)
        val SrcOver = BlendMode(3)
        val DstOver = BlendMode(4)
        val SrcIn = BlendMode(5)
        val DstIn = BlendMode(6)
        val SrcOut = BlendMode(7)
        val DstOut = BlendMode(8)
        val SrcAtop = BlendMode(9)
        val DstAtop = BlendMode(10)
        val Xor = BlendMode(11)
        val Plus = BlendMode(12)
        val Modulate = BlendMode(13)
        val Multiply = BlendMode(24)
    }
}

@JvmInline
value class ClipOp(val value: Int) {
    companion object {
        val Difference = ClipOp(0)
        val Intersect = ClipOp(1)
    }
}

@JvmInline
value class StrokeCap(val value: Int) {
    companion object {
        val Butt = StrokeCap(0)
        val Round = StrokeCap(1)
        val Square = StrokeCap(2)
    }
}

@JvmInline
value class StrokeJoin(val value: Int) {
    companion object {
        val Miter = StrokeJoin(0)
        val Round = StrokeJoin(1)
        val Bevel = StrokeJoin(2)
    }
}

@JvmInline
value class PathOperation(val value: Int) {
    companion object {
        val Difference = PathOperation(0)
        val Intersect = PathOperation(1)
        val Union = PathOperation(2)
        val Xor = PathOperation(3)
        val ReverseDifference = PathOperation(4)
    }
}

@JvmInline
value class ImageBitmapConfig(val value: Int) {
    companion object {
        val Argb8888 = ImageBitmapConfig(0)
        val Alpha8 = ImageBitmapConfig(1)
        val Rgb565 = ImageBitmapConfig(2)
        val F16 = ImageBitmapConfig(3)
        val Gpu = ImageBitmapConfig(4)
    }
}

@JvmInline
value class FilterQuality(val value: Int) {
    companion object {
        val None = FilterQuality(0)
        val Low = FilterQuality(1)
        val Medium = FilterQuality(2)
        val High = FilterQuality(3)
    }
}

/** The blend mode draw calls use when none is given. */
val DefaultBlendMode: BlendMode get() = BlendMode.SrcOver
