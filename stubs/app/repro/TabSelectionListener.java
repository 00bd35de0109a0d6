// Stand-in for the reporting SDK type app.repro.TabSelectionListener: named by the SDK code in the tree as a type only (no member of it is used).
package app.repro;

public class TabSelectionListener {
}
