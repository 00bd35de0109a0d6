// Stand-in for the reporting SDK type app.execution.EventExecutor: named by the SDK code in the tree as a type only (no member of it is used).
package app.execution;

public class EventExecutor {
}
