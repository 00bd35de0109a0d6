// Stand-in for the reporting SDK type terminations.TerminationSnapshot: named by the SDK code in the tree as a type only (no member of it is used).
package terminations;

public class TerminationSnapshot {
}
