// Stand-in for the reporting SDK type app.replay.ReplayLog: named by the SDK code in the tree as a type only (no member of it is used).
package app.replay;

public class ReplayLog {
}
