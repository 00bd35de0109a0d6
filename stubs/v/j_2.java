// Stand-in for the shrunk or merged class v.j_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Widgets.
// The widgets' member: h resets a text field's state to a new value. Runtime member: d opens two
// replaceable groups and reads the inner group's remembered value.
package v;

import androidx.compose.runtime.MutableState;

public class j_2 extends j_2PartKotlin {

    /** state.value = TextFieldValue(text, selection) with the defaults mask (bit 2: cursor at the start). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void h(String text, long selection, int defaults, MutableState state) {
        state.setValue(new a2.f0_2(text, selection, defaults));
    }

    /** Opens two replaceable groups (outer, then inner) and reads the inner group's remembered value. */
    public static Object d(androidx.compose.runtime.Composer composer, int outerKey, int innerKey) {
        composer.startReplaceableGroup(outerKey);
        composer.startReplaceableGroup(innerKey);
        return composer.rememberedValue();
    }
}
