// Stand-in for the reporting SDK type sdkevents.SessionEvent: named by the SDK code in the tree as a type only (no member of it is used).
package sdkevents;

public class SessionEvent {
}
