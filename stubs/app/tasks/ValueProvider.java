// Stand-in for the reporting SDK type app.tasks.ValueProvider: named by the SDK code in the tree as a type only (no member of it is used).
package app.tasks;

public interface ValueProvider {
}
