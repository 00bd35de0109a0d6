// Stand-in for the reporting SDK type app.flags.ExitReasonProvider: named by the SDK code in the tree as a type only (no member of it is used).
package app.flags;

public interface ExitReasonProvider {
}
