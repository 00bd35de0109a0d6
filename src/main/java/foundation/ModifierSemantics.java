// foundation.ModifierSemantics holds members of several origins; the app's own are here, the others in its Part links.
package foundation;

public class ModifierSemantics extends ModifierSemanticsPartUi {
}
