// Stand-in for the reporting SDK type app.lifecycle.ViewBackgrounds: named by the SDK code in the tree as a type only (no member of it is used).
package app.lifecycle;

public class ViewBackgrounds {
}
