// Stand-in for the reporting SDK type app.compat.CompatMenuItem: named by the SDK code in the tree as a type only (no member of it is used).
package app.compat;

public class CompatMenuItem {
}
