// Stand-in for the reporting SDK type menu.MenuCallback: named by the SDK code in the tree as a type only (no member of it is used).
package menu;

public interface MenuCallback {
}
