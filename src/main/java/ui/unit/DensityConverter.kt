package ui.unit

import androidx.compose.ui.geometry.Size
import sizes.SizeFactory
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * Interface holding information required to convert [Dp] and [TextUnit] into pixels.
 */
interface DensityConverter {

    /**
     * The logical density of the screen.
     *
     * The density is the number of pixels in one
     * [device-independent pixel (DP)](https://developer.android.com/guide/topics/resources/more-resources.html#Dimension)
     * on the device's screen. This is the scaling factor for [Dp] to pixels.
     */
    val density: Float

    /**
     * The scaling factor for fonts displayed on the display.
     */
    fun getFontScale(): Float

    /**
     * Convert density-independent pixels ([Dp]) to pixels.
     *
     * @return the number of pixels that corresponds to this [Dp] value.
     */
    fun Dp.toPx(): Float = value * density

    /**
     * Convert density-independent pixels ([Dp]) to whole pixels.
     * An infinite pixel value is reported as [Int.MAX_VALUE].
     *
     * @return the number of pixels that corresponds to this [Dp] value.
     */
    fun Dp.roundToPx(): Int {
        // At a density of 2.5, 10.dp gives 25f here.
        val px = toPx()
        // An infinite value cannot be rounded to an Int, so it is mapped to Int.MAX_VALUE before
        // rounding is reached.
        return if (px.isInfinite()) Int.MAX_VALUE else com.bumptech.glide.f_2.G0(px)
    }

    /** [roundToPx] for a dp value passed as its Float (the compiled form AnimateToFractionLambda calls). */
    fun roundToPxFloat(dp: Float): Int = Dp(dp).roundToPx()

    /**
     * Convert scale independent pixels ([TextUnit]) to pixels.
     *
     * @return the number of pixels that corresponds to this [TextUnit] value.
     */
    fun TextUnit.toPx(): Float {
        // Only a TextUnit of exactly this type passes; any other type throws IllegalStateException
        // instead of converting.
        check(type == TextUnitType(4294967296L)) { "Only Sp can convert to Px" }
        // Font scale and density both apply: 14sp at font scale 1.5 and density 2 gives 42px.
        return value * getFontScale() * density
    }

    /**
     * Convert scale independent pixels ([TextUnit]) to whole pixels.
     *
     * @return the number of pixels that corresponds to this [TextUnit] value.
     */
    fun TextUnit.roundToPx(): Int = com.bumptech.glide.f_2.G0(toPx())

    /**
     * Convert scale independent pixels ([TextUnit]) to density-independent pixels ([Dp]).
     *
     * @return the [Dp] value that corresponds to this [TextUnit] value.
     */
    fun TextUnit.toDp(): Dp {
        // The same type check as toPx, so non-matching units throw here too.
        check(type == TextUnitType(4294967296L)) { "Only Sp can convert to Px" }
        // Only the font scale applies, not density: 14sp at font scale 1.5 gives 21dp.
        return Dp(getFontScale() * value)
    }

    /**
     * Convert [Size]'s width and height in pixels to a [DpSize].
     *
     * @return a [DpSize] representing width and height in dp.
     */
    fun Size.toDpSize(): DpSize =
        if (this != Size.Unspecified) {
            // Each pixel dimension is divided by density, so 300x200 px at density 2 gives 150x100
            // dp.
            kotlin.jvm.internal.k_2.l(
                width.toDp(),
                height.toDp()
            )
        } else {
            // An unspecified size maps to DpSize.Unspecified rather than converting its
            // components.
            DpSize.Unspecified
        }

    /**
     * Convert pixels to density-independent pixels ([Dp]).
     *
     * @return the number of dp that corresponds to this pixel value
     */
    fun Int.toDp(): Dp = Dp(this / density)

    /**
     * Convert [DpSize.width] and [DpSize.height] to pixels.
     *
     * @return a [Size] representing size for width and height in pixels.
     */
    fun DpSize.toSize(): Size =
        if (this != DpSize.Unspecified) {
            // Each dp dimension is multiplied by density, the inverse of toDpSize.
            SizeFactory.size(width.toPx(), height.toPx())
        } else {
            // An unspecified size maps straight to Size.Unspecified, because the width and height
            // getters throw for it.
            Size.Unspecified
        }

    /**
     * Convert pixels to density-independent pixels ([Dp]).
     *
     * @return an [Dp] that represents the number of dp for this [Float] px value.
     */
    fun Float.toDp(): Dp = Dp(this / density)
}
