// Stand-in for the reporting SDK type app.session.SessionCallback: named by the SDK code in the tree as a type only (no member of it is used).
package app.session;

public interface SessionCallback {
}
