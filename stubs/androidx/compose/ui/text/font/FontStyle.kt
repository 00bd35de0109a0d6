// Stand-in for androidx.compose.ui.text.font.FontStyle and FontSynthesis (Compose ui): Normal (0)
// or Italic (1), and which of weight (1) and style (2) may be synthesized (All 3, None 0). Every
// value is a z1.m_2 or z1.n_2, their shrunk names.
package androidx.compose.ui.text.font

interface FontStyle {
    val value: Int

    companion object {
        val Normal: FontStyle get() = z1.m_2(0)
        val Italic: FontStyle get() = z1.m_2(1)
    }
}

interface FontSynthesis {
    val value: Int

    companion object {
        val None: FontSynthesis get() = z1.n_2(0)
        val Weight: FontSynthesis get() = z1.n_2(1)
        val Style: FontSynthesis get() = z1.n_2(2)
        val All: FontSynthesis get() = z1.n_2(3)
    }
}
