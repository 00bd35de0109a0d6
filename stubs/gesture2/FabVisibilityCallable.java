// Stand-in for the reporting SDK type gesture2.FabVisibilityCallable: named by the SDK code in the tree as a type only (no member of it is used).
package gesture2;

public class FabVisibilityCallable {
}
