// Stand-in for the reporting SDK type app.session.SessionInfoProvider: named by the SDK code in the tree as a type only (no member of it is used).
package app.session;

public interface SessionInfoProvider {
}
