// Link of foundation.ModifierSemantics (Ui members). Stand-in: see ModifierSemantics.java.
package foundation;

public class ModifierSemanticsPartUi extends ModifierSemanticsPartWidgets {
}
