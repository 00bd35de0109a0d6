// Stand-in for androidx.compose.ui.text.font.FontFamily (Compose ui): a named generic family
// (Default, SansSerif, Serif, Monospace, Cursive). Every family is a z1.h_2, its shrunk name.
package androidx.compose.ui.text.font

interface FontFamily {
    val name: String

    companion object {
        val Default: FontFamily get() = z1.h_2.a
        val SansSerif: FontFamily get() = z1.h_2.b
        val Serif: FontFamily get() = z1.h_2.c
        val Monospace: FontFamily get() = z1.h_2.d
        val Cursive: FontFamily get() = z1.h_2.e
    }
}
