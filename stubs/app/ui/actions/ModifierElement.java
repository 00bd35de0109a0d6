// Stand-in for the reporting SDK type app.ui.actions.ModifierElement: named by the SDK code in the tree as a type only (no member of it is used).
package app.ui.actions;

public class ModifierElement {
}
