// Stand-in for the reporting SDK type app.ui.compose.ConsentFormFactory: named by the SDK code in the tree as a type only (no member of it is used).
package app.ui.compose;

public class ConsentFormFactory {
}
