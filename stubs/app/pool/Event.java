// Stand-in for the reporting SDK type app.pool.Event: named by the SDK code in the tree as a type only (no member of it is used).
package app.pool;

public class Event {
}
