// Stand-in for androidx.compose.ui.text.font.FontWeight (Compose ui): a weight from 1 to 1000.
// Every weight is a z1.o_2 (its shrunk name, which the decompiled code constructs), so the real
// name is an interface with the companion's constants and a FontWeight(weight) factory. The
// companion also answers the shrunk constant names the code reads on the real name (f, k, m).
package androidx.compose.ui.text.font

interface FontWeight : Comparable<FontWeight> {
    val weight: Int

    override fun compareTo(other: FontWeight): Int = weight.compareTo(other.weight)

    companion object {
        val W100: FontWeight get() = z1.o_2.b
        val W200: FontWeight get() = z1.o_2.c
        val W300: FontWeight get() = z1.o_2.d
        val W400: FontWeight get() = z1.o_2.e
        val W500: FontWeight get() = z1.o_2.f
        val W600: FontWeight get() = z1.o_2.g
        val W700: FontWeight get() = z1.o_2.h
        val W800: FontWeight get() = z1.o_2.i
        val W900: FontWeight get() = z1.o_2.j
        val Thin: FontWeight get() = W100
        val ExtraLight: FontWeight get() = W200
        val Light: FontWeight get() = W300
        val Normal: FontWeight get() = z1.o_2.k
        val Medium: FontWeight get() = z1.o_2.l
        val SemiBold: FontWeight get() = z1.o_2.m
        val Bold: FontWeight get() = z1.o_2.n
        val ExtraBold: FontWeight get() = W800
        val Black: FontWeight get() = W900

        /** Shrunk names of the constants, as the code reads them on the real name. */
        val f: FontWeight get() = z1.o_2.f
        val k: FontWeight get() = z1.o_2.k
        val m: FontWeight get() = z1.o_2.m
    }
}

fun FontWeight(weight: Int): FontWeight = z1.o_2(weight)
