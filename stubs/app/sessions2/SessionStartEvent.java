// Stand-in for the reporting SDK type app.sessions2.SessionStartEvent: named by the SDK code in the tree as a type only (no member of it is used).
package app.sessions2;

public class SessionStartEvent {
}
