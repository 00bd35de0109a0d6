// Link of foundation.ModifierSemantics (Ui members). Stand-in: see ModifierSemantics.java.
// semantics(modifier, mergeDescendants, properties) is androidx.compose.ui.semantics.semantics.
package foundation;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public class ModifierSemanticsPartUi extends ModifierSemanticsPartWidgets {
    @SuppressWarnings("unchecked")
    public static v0.l_2 semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return androidx.compose.ui.semantics.SemanticsKt.semantics(modifier, mergeDescendants, properties);
    }
}
