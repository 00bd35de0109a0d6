// Stand-in for the reporting SDK type sync.SessionConfig: named by the SDK code in the tree as a type only (no member of it is used).
package sync;

public class SessionConfig {
}
