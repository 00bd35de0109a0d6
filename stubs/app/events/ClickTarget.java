// Stand-in for the reporting SDK type app.events.ClickTarget: named by the SDK code in the tree as a type only (no member of it is used).
package app.events;

public class ClickTarget {
}
