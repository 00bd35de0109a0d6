// Stand-in for the reporting SDK type app.touch.Store: named by the SDK code in the tree as a type only (no member of it is used).
package app.touch;

public class Store {
}
