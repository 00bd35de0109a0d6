// Stand-in for androidx.compose.ui.text.style (Compose ui): TextAlign (Left 1, Right 2, Center 3,
// Justify 4, Start 5, End 6), TextDecoration (None 0, Underline 1, LineThrough 2), TextOverflow and
// ResolvedTextDirection. TextAlign and TextDecoration values are f2.l_2 and f2.m_2 (their shrunk
// names, which the decompiled code constructs), so the real names are interfaces.
package androidx.compose.ui.text.style

interface TextAlign {
    val value: Int

    companion object {
        val Left: TextAlign get() = f2.l_2(1)
        val Right: TextAlign get() = f2.l_2(2)
        val Center: TextAlign get() = f2.l_2(3)
        val Justify: TextAlign get() = f2.l_2(4)
        val Start: TextAlign get() = f2.l_2(5)
        val End: TextAlign get() = f2.l_2(6)
    }
}

interface TextDecoration {
    val mask: Int

    operator fun plus(decoration: TextDecoration): TextDecoration = f2.m_2(mask or decoration.mask)

    operator fun contains(other: TextDecoration): Boolean = (mask or other.mask) == mask

    companion object {
        val None: TextDecoration get() = f2.m_2.b
        val Underline: TextDecoration get() = f2.m_2.c
        val LineThrough: TextDecoration get() = f2.m_2.d
    }
}

@JvmInline
value class TextOverflow(val value: Int) {
    override fun toString(): String = when (value) {
        1 -> "Clip"
        2 -> "Ellipsis"
        3 -> "Visible"
        else -> "Invalid"
    }

    companion object {
        val Clip = TextOverflow(1)
        val Ellipsis = TextOverflow(2)
        val Visible = TextOverflow(3)
    }
}

enum class ResolvedTextDirection {
    Ltr,
    Rtl
}
