// Stand-in for animation.GroupOutlines, a made-up name the code gives R8 outlines of Compose's inline
// group code (the outlines of adapters.LayoutOutlines and one more, startGroupsAndGetSlot).
package animation;

import androidx.compose.runtime.Composer;

public final class GroupOutlines extends adapters.LayoutOutlines {
    private GroupOutlines() {
    }

    /** Opens two replaceable groups (outer, then inner) and reads the inner group's remembered value. */
    public static Object startGroupsAndGetSlot(Composer composer, int outerKey, int innerKey) {
        composer.startReplaceableGroup(outerKey);
        composer.startReplaceableGroup(innerKey);
        return composer.rememberedValue();
    }
}
