// Stand-in for the reporting SDK type app.reactive.operators.ScheduledStream: named by the SDK code in the tree as a type only (no member of it is used).
package app.reactive.operators;

public class ScheduledStream {
}
