// Stand-in for the reporting SDK type app.actionmode.ActionModeHandle: named by the SDK code in the tree as a type only (no member of it is used).
package app.actionmode;

public class ActionModeHandle {
}
