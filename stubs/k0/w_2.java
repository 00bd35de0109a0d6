// Stand-in for the shrunk k0.w_2, androidx.compose.runtime.ComposerImpl (Compose runtime): the class the
// code casts composers to (every composer is one: the runtime makes k0.ComposerImpl, a subclass).
// Beside the shrunk methods of k0.i_2 it carries the shrunk fields the decompiled code reads:
// a = applier, L = inserting, x = reusing (kept in step with the real fields by stateChanged()).
package k0;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionImpl;
import androidx.compose.runtime.SlotReader;

import java.util.ArrayList;

public class w_2 extends ComposerImpl implements i_2 {
    public final c_2 a;
    public boolean L;
    public boolean x;

    // The composer's inner state as the code's copies of Compose internals read it. The stand-in
    // keeps groups in its own tree, so these describe an empty table: D = reader, r = pending
    // invalidations (none), l = nodes emitted in the current group, v = providers changed,
    // y = the group where reusing ends; g = the composition.
    public final SlotReader D = new SlotReader(new a2_2());
    public final ArrayList<Object> r = new ArrayList<>();
    public int l;
    public boolean v;
    public int y = -1;
    /** the composition this composer runs */
    public final Object g;

    public w_2(Applier<?> applier, CompositionImpl composition) {
        super(applier, composition);
        this.a = applier instanceof c_2 ? (c_2) applier : null;
        this.g = composition;
    }

    @Override
    protected void stateChanged() {
        L = inserting;
        x = reusing;
    }

    /** startMovableGroup(key, dataKey) */
    public void a0(int key, Object dataKey) {
        startMovableGroup(key, dataKey);
    }

    /** startReusableGroup for ReusableContentHost(active) */
    public void f0(Object active) {
        startReplaceableGroup(207);
    }

    /** endReplaceableGroup */
    public void v() {
        endReplaceableGroup();
    }

    /** endNode */
    public void u() {
        endNode();
    }

    /** the deactivated content is skipped: its groups are left out of this pass and so dropped */
    public void W() {
    }

    /** records a change for the applier; changes are applied as they come here */
    public void N(Object change) {
    }

    /** updateCompoundKeyWhenWeEnterGroup */
    public void j0(int groupKey, Object dataKey, Object aux) {
    }

    /** updateCompoundKeyWhenWeExitGroup */
    public void k0(int groupKey, Object dataKey, Object aux) {
    }

    /** startReaderGroup(isNode, data) */
    public void c0(Object data, boolean isNode) {
    }

    /** recomposeToGroupEnd: nothing is pending here */
    public void M() {
    }

    /** positionToParentOf(slots, applier, index): moves the writer to the parent of index */
    public static void F(d2_2 slots, c_2 applier, int index) {
        while (slots.s >= 0 && slots.r > index) {
            slots.s = slots.y(slots.s);
            applier.up();
        }
    }
}
