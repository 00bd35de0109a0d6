// Stand-in for the reporting SDK type session.SessionManager: named by the SDK code in the tree as a type only
// (app.sessions2.ServiceLocator makes one with no arguments and keeps it weakly; no member of it is used).
package session;

public class SessionManager {
}
