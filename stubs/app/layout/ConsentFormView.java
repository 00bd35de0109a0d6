// Stand-in for the reporting SDK type app.layout.ConsentFormView: named by the SDK code in the tree as a type only (no member of it is used).
package app.layout;

public class ConsentFormView {
}
