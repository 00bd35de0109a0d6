// Stand-in for the reporting SDK type app.widget.ScreenState: named by the SDK code in the tree as a type only (no member of it is used).
package app.widget;

public class ScreenState {
}
