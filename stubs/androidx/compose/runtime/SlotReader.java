// Stand-in for androidx.compose.runtime.SlotReader (Compose runtime), with the shrunk member names the
// code's copies of Compose internals use (it reads the composer's reader, k0.w_2.D). The stand-in
// composer keeps groups in its own tree, so this reader always stands on an empty table:
// a = table, b = group records, d = slots, g = current group, h = current end, i = parent.
package androidx.compose.runtime;

public class SlotReader {
    public final k0.a2_2 a;
    public int[] b;
    public Object[] d;
    public int g;
    public int h;
    public int i = -1;

    public SlotReader(k0.a2_2 table) {
        this.a = table;
        this.b = table.d;
        this.d = table.f;
    }

    /** isNode(index) */
    public boolean i(int index) {
        return false;
    }

    /** node(index) */
    public Object j(int index) {
        return null;
    }

    /** groupKey of the current group */
    public int f() {
        return 0;
    }

    /** groupObjectKey(index, groups) */
    public Object k(int index, int[] groups) {
        return null;
    }

    /** groupAux of the current group */
    public Object e() {
        return null;
    }

    /** startGroup: enters the current group */
    public void d() {
    }

    /** skipGroup: the number of nodes skipped */
    public int n() {
        return 0;
    }

    /** reposition(index) */
    public void m(int index) {
        g = index;
    }

    /** skipToGroupEnd */
    public void o() {
        g = h;
    }
}
