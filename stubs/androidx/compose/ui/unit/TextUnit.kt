// Stand-in for androidx.compose.ui.unit.TextUnit (Compose ui): a text size in sp or em, or
// Unspecified. Packed into a long as the real class packs it: the type in the high 32 bits
// (TextUnitType 0 unspecified, 1 shl 32 sp, 2 shl 32 em) and the float value's bits in the low 32.
package androidx.compose.ui.unit

@JvmInline
value class TextUnit(val rawType: Long) {
    val type: TextUnitType get() = TextUnitType(rawType and 0xFF00000000L)
    val value: Float get() = Float.fromBits(rawType.toInt())
    val isSp: Boolean get() = type == TextUnitType.Sp
    val isEm: Boolean get() = type == TextUnitType.Em
    val isUnspecified: Boolean get() = type == TextUnitType.Unspecified

    operator fun times(other: Float): TextUnit = TextUnit(value * other, type)

    operator fun div(other: Float): TextUnit = TextUnit(value / other, type)

    override fun toString(): String = when (type) {
        TextUnitType.Sp -> "$value.sp"
        TextUnitType.Em -> "$value.em"
        else -> "Unspecified"
    }

    companion object {
        val Unspecified: TextUnit = TextUnit(0L)
    }
}

@JvmInline
value class TextUnitType(val type: Long) {
    companion object {
        val Unspecified: TextUnitType = TextUnitType(0L)
        val Sp: TextUnitType = TextUnitType(0x100000000L)
        val Em: TextUnitType = TextUnitType(0x200000000L)
    }
}

fun TextUnit(value: Float, type: TextUnitType): TextUnit =
    TextUnit(type.type or (value.toRawBits().toLong() and 0xFFFFFFFFL))

val Int.sp: TextUnit get() = TextUnit(this.toFloat(), TextUnitType.Sp)

val Float.sp: TextUnit get() = TextUnit(this, TextUnitType.Sp)

val Double.sp: TextUnit get() = TextUnit(this.toFloat(), TextUnitType.Sp)

val Int.em: TextUnit get() = TextUnit(this.toFloat(), TextUnitType.Em)

val Float.em: TextUnit get() = TextUnit(this, TextUnitType.Em)
