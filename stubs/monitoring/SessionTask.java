// Stand-in for the reporting SDK type monitoring.SessionTask: named by the SDK code in the tree as a type only (no member of it is used).
package monitoring;

public class SessionTask {
}
