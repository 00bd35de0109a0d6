// Stand-in for the reporting SDK type insets.InsetsListener: named by the SDK code in the tree as a type only (no member of it is used).
package insets;

public interface InsetsListener {
}
