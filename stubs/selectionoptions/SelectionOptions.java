// Stand-in for the reporting SDK type selectionoptions.SelectionOptions: named by the SDK code in the tree as a type only (no member of it is used).
package selectionoptions;

public class SelectionOptions {
}
