// Link of ij.a_2 (Ui members). Stand-in: see a_2.java.
// T(modifier, tag): Modifier.testTag (Compose ui platform), the tag a test finds the node by.
package ij;

public class a_2PartUi extends a_2PartWidgets {
    public static v0.l_2 T(androidx.compose.ui.Modifier modifier, String tag) {
        return androidx.compose.ui.platform.TestTagKt.testTag(modifier, tag);
    }
}
