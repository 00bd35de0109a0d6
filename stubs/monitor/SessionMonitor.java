// Stand-in for the reporting SDK type monitor.SessionMonitor: named by the SDK code in the tree as a type only (no member of it is used).
package monitor;

public class SessionMonitor {
}
