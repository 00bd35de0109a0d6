// Stand-in for the reporting SDK type app.reactive.Scheduler: named by the SDK code in the tree as a type only (no member of it is used).
package app.reactive;

public class Scheduler {
}
