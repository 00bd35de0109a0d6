// Stand-in for the reporting SDK type app.termination.TerminationExitReasonSource: named by the SDK code in the tree as a type only (no member of it is used).
package app.termination;

public class TerminationExitReasonSource {
}
