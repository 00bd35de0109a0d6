// Stand-in for the reporting SDK type app.timing.DurationTracker: named by the SDK code in the tree as a type only (no member of it is used).
package app.timing;

public class DurationTracker {
}
