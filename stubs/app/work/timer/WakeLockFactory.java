// Stand-in for the reporting SDK type app.work.timer.WakeLockFactory: named by the SDK code in the tree as a type only (no member of it is used).
package app.work.timer;

public class WakeLockFactory {
}
