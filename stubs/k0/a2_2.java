// Stand-in for the shrunk k0.a2_2, androidx.compose.runtime.SlotTable (Compose runtime). The stand-in
// composer keeps its groups and slots in its own tree (see ComposerImpl), so a table here is only
// the empty shape the code's copies of Compose internals read: d = group records (5 ints each),
// e = group count, g = slot count, f = slots.
package k0;

public class a2_2 {
    public int[] d = new int[0];
    public int e;
    public Object[] f = new Object[0];
    public int g;

    /** anchorIndex(anchor) */
    public int e(b_2 anchor) {
        return anchor.location < 0 ? e + anchor.location : anchor.location;
    }

    /** openWriter */
    public d2_2 k() {
        return new d2_2(this);
    }
}
