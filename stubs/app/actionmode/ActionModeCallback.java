// Stand-in for the reporting SDK type app.actionmode.ActionModeCallback: named by the SDK code in the tree as a type only (no member of it is used).
package app.actionmode;

public interface ActionModeCallback {
}
