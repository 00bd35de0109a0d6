// Stand-in for the reporting SDK type replay.ReplaySession: named by the SDK code in the tree as a type only (no member of it is used).
package replay;

public class ReplaySession {
}
