// Stand-in for the shrunk or merged class ak.c_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Ui.
// Ui members (androidx.compose.ui.geometry.OffsetKt): q packs an Offset, a0 is isSpecified.
package ak;

public class c_2 extends c_2PartKotlin {
    public static long q(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** True unless the packed Offset is Offset.Unspecified (both coordinates NaN). */
    public static boolean a0(long offset) {
        return offset != 0x7FC000007FC00000L;
    }
}
