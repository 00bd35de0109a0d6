// Stand-in for the reporting SDK type app.sessionstore.SessionIdStore: named by the SDK code in the tree as a type only (no member of it is used).
package app.sessionstore;

public class SessionIdStore {
}
