// Stand-in for the reporting SDK type k0.ComposeComposer: named by the SDK code in the tree as a type only (no member of it is used).
package k0;

public class ComposeComposer {
}
