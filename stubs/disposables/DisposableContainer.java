// Stand-in for the reporting SDK type disposables.DisposableContainer: named by the SDK code in the tree as a type only (no member of it is used).
package disposables;

public class DisposableContainer {
}
