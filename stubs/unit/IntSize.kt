// Stand-in for androidx.compose.ui.unit.IntSize (Compose ui) under the name unit.IntSize the code
// gives it: a packed whole-pixel size (width high, height low); heightOf reads the height.
package unit

@JvmInline
value class IntSize(val packedValue: Long) {
    val width: Int get() = (packedValue shr 32).toInt()
    val height: Int get() = packedValue.toInt()

    companion object {
        @JvmStatic
        fun heightOf(packed: Long): Int = packed.toInt()
    }
}
