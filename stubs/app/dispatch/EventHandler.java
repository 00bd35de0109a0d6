// Stand-in for the reporting SDK type app.dispatch.EventHandler: named by the SDK code in the tree as a type only (no member of it is used).
package app.dispatch;

public interface EventHandler {
}
