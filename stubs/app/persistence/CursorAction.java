// Stand-in for the reporting SDK type app.persistence.CursorAction: named by the SDK code in the tree as a type only (no member of it is used).
package app.persistence;

public class CursorAction {
}
