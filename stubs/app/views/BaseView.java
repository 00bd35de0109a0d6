// Stand-in for the reporting SDK type app.views.BaseView: named by the SDK code in the tree as a type only (no member of it is used).
package app.views;

public class BaseView {
}
