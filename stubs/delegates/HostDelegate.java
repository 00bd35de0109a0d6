// Stand-in for the reporting SDK type delegates.HostDelegate: named by the SDK code in the tree as a type only (no member of it is used).
package delegates;

public class HostDelegate {
}
