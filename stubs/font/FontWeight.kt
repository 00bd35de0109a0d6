// Stand-in for androidx.compose.ui.text.font.FontWeight (Compose ui) under the name font.FontWeight
// the code gives it (as a type, and for the constants DEFAULT_WEIGHT, Normal, and LABEL_WEIGHT,
// Medium). Every weight (z1.o_2) is one.
package font

interface FontWeight : androidx.compose.ui.text.font.FontWeight {
    companion object {
        val DEFAULT_WEIGHT: FontWeight get() = z1.o_2.k
        val LABEL_WEIGHT: FontWeight get() = z1.o_2.l
    }
}
