// Stand-in for the reporting SDK type diagnostics.ExitInfoFilter: named by the SDK code in the tree as a type only (no member of it is used).
package diagnostics;

public class ExitInfoFilter {
}
