// Link of foundation.ModifierSemantics (Widgets members). Stand-in: see ModifierSemantics.java.
package foundation;

public class ModifierSemanticsPartWidgets {
}
