// Stand-in for the reporting SDK type compose.ComposeCallback: named by the SDK code in the tree as a type only (no member of it is used).
package compose;

public interface ComposeCallback {
}
