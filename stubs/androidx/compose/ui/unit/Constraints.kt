// Stand-in for androidx.compose.ui.unit.Constraints (Compose ui): the min and max width and height
// a layout may take, packed into a long as the real class packs them (the app's own code packs
// constraints the same way): bits 0-1 the focus, which sets how many bits the width fields take
// (16, 18, 15 or 13) and so where the height fields start; min width from bit 2, min height after
// it, and the maxima (stored plus one, 0 meaning Infinity) 31 bits above each minimum.
package androidx.compose.ui.unit

@JvmInline
value class Constraints(val value: Long) {
    val minWidth: Int get() = constraintsMinWidth(value)
    val maxWidth: Int get() = constraintsMaxWidth(value)
    val minHeight: Int get() = constraintsMinHeight(value)
    val maxHeight: Int get() = constraintsMaxHeight(value)
    val hasBoundedWidth: Boolean get() = maxWidth != Infinity
    val hasBoundedHeight: Boolean get() = maxHeight != Infinity
    val hasFixedWidth: Boolean get() = minWidth == maxWidth
    val hasFixedHeight: Boolean get() = minHeight == maxHeight

    fun copy(
        minWidth: Int = this.minWidth,
        maxWidth: Int = this.maxWidth,
        minHeight: Int = this.minHeight,
        maxHeight: Int = this.maxHeight
    ): Constraints = Constraints(minWidth, maxWidth, minHeight, maxHeight)

    override fun toString(): String {
        val maxW = if (maxWidth == Infinity) "Infinity" else maxWidth.toString()
        val maxH = if (maxHeight == Infinity) "Infinity" else maxHeight.toString()
        return "Constraints(minWidth = $minWidth, maxWidth = $maxW, minHeight = $minHeight, maxHeight = $maxH)"
    }

    companion object {
        const val Infinity: Int = Int.MAX_VALUE

        fun fixed(width: Int, height: Int): Constraints = Constraints(width, width, height, height)
    }
}

fun Constraints(minWidth: Int = 0, maxWidth: Int = Constraints.Infinity, minHeight: Int = 0, maxHeight: Int = Constraints.Infinity): Constraints =
    Constraints(packConstraints(minWidth, maxWidth, minHeight, maxHeight))

/** Width field bits per focus, and where the min height starts (2 + width bits). */
private val WidthBits = intArrayOf(16, 18, 15, 13)
private val MinHeightOffsets = intArrayOf(18, 20, 17, 15)

private fun widthMask(focus: Int): Long = (1L shl WidthBits[focus]) - 1

private fun heightMask(focus: Int): Long = (1L shl (31 - WidthBits[focus])) - 1

private fun bitsFor(size: Int): Int = when {
    size < 0x1FFF -> 13
    size < 0x7FFF -> 15
    size < 0xFFFF -> 16
    size < 0x3FFFF -> 18
    else -> throw IllegalArgumentException("Can't represent a size of $size in Constraints")
}

/** The packed value of the given bounds (Constraints.Infinity for an unbounded maximum). */
fun packConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    require(maxWidth >= minWidth && maxHeight >= minHeight) {
        "maxWidth($maxWidth) and maxHeight($maxHeight) must be >= minWidth($minWidth) and minHeight($minHeight)"
    }
    require(minWidth >= 0 && minHeight >= 0) { "minWidth($minWidth) and minHeight($minHeight) must be >= 0" }
    val heightBits = bitsFor(if (maxHeight == Constraints.Infinity) minHeight else maxHeight)
    val widthBits = bitsFor(if (maxWidth == Constraints.Infinity) minWidth else maxWidth)
    if (widthBits + heightBits > 31) {
        throw IllegalArgumentException("Can't represent a width of $maxWidth and height of $maxHeight in Constraints")
    }
    val focus = when (widthBits) {
        13 -> 3
        15 -> 2
        16 -> 0
        else -> 1
    }
    val storedMaxWidth = if (maxWidth == Constraints.Infinity) 0L else maxWidth + 1L
    val storedMaxHeight = if (maxHeight == Constraints.Infinity) 0L else maxHeight + 1L
    val shift = MinHeightOffsets[focus]
    return (storedMaxWidth shl 33) or focus.toLong() or (minWidth.toLong() shl 2) or
        (minHeight.toLong() shl shift) or (storedMaxHeight shl (shift + 31))
}

fun constraintsMinWidth(value: Long): Int = ((value shr 2) and widthMask((value and 3).toInt())).toInt()

fun constraintsMaxWidth(value: Long): Int {
    val stored = ((value shr 33) and widthMask((value and 3).toInt())).toInt()
    return if (stored == 0) Constraints.Infinity else stored - 1
}

fun constraintsMinHeight(value: Long): Int {
    val focus = (value and 3).toInt()
    return ((value shr MinHeightOffsets[focus]) and heightMask(focus)).toInt()
}

fun constraintsMaxHeight(value: Long): Int {
    val focus = (value and 3).toInt()
    val stored = ((value shr (MinHeightOffsets[focus] + 31)) and heightMask(focus)).toInt()
    return if (stored == 0) Constraints.Infinity else stored - 1
}

/** Where the min height field starts, per focus (as the real class's table). */
val ConstraintsMinHeightOffsets: IntArray get() = MinHeightOffsets.copyOf()

/** [width] kept within the constraints' width bounds. */
fun Constraints.constrainWidth(width: Int): Int = width.coerceIn(minWidth, maxWidth)

/** [height] kept within the constraints' height bounds. */
fun Constraints.constrainHeight(height: Int): Int = height.coerceIn(minHeight, maxHeight)
