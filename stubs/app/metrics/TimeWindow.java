// Stand-in for the reporting SDK type app.metrics.TimeWindow: named by the SDK code in the tree as a type only (no member of it is used).
package app.metrics;

public class TimeWindow {
}
