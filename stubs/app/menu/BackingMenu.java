// Stand-in for the reporting SDK type app.menu.BackingMenu: named by the SDK code in the tree as a type only (no member of it is used).
package app.menu;

public class BackingMenu {
}
