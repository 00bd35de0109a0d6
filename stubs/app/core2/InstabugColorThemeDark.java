// Stand-in for the reporting SDK type app.core2.InstabugColorThemeDark: named by the SDK code in the tree as a type only (no member of it is used).
package app.core2;

public class InstabugColorThemeDark {
}
