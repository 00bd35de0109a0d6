// Stand-in for the reporting SDK type app.dispatch.Event: named by the SDK code in the tree as a type only (no member of it is used).
package app.dispatch;

public class Event {
}
