// Stand-in for the shrunk k0.d2_2, androidx.compose.runtime.SlotWriter (Compose runtime), with the
// shrunk names the code's copies of Compose internals use (see SlotWriter: the stand-in composer
// never hands out a writer with content): b = groups, g = size, r = current group, s = parent.
package k0;

import androidx.compose.runtime.SlotWriter;

public class d2_2 extends SlotWriter {
    public int[] b;
    public int g;
    public int r;
    public int s = -1;

    public d2_2(a2_2 table) {
        super(table);
        this.b = groups;
        this.g = table.e;
    }

    /** anchorIndex(anchor) */
    public int c(b_2 anchor) {
        return anchorIndex(anchor);
    }

    /** isNode(index) */
    public boolean s(int index) {
        return false;
    }

    /** parent(index) */
    public int y(int index) {
        return -1;
    }

    /** indexInGroup(index, group) */
    public boolean p(int index, int group) {
        return false;
    }

    /** groupIndexToAddress(index) */
    public int n(int index) {
        return groupIndexToAddress(index);
    }

    /** groupSize(index) */
    public int o(int index) {
        return Math.max(1, groupSize(index));
    }

    /** node(index) */
    public Object x(int index) {
        return null;
    }

    /** startGroup */
    public void J() {
        r++;
    }

    /** skipGroup: the number of nodes skipped */
    public int F() {
        r++;
        return 0;
    }

    /** beginInsert */
    public void e() {
        beginInsert();
    }

    /** moveFrom(table, index): the groups of another table (empty here) */
    public void u(a2_2 table, int index) {
    }

    /** endInsert */
    public void j() {
        if (insertCount > 0) {
            insertCount--;
        }
    }

    /** close */
    public void f() {
    }
}
