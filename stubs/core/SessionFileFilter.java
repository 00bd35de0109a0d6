// Stand-in for the reporting SDK type core.SessionFileFilter: named by the SDK code in the tree as a type only (no member of it is used); a SessionFilter (anr.detection.SessionStorageReader keeps it as one).
package core;

public class SessionFileFilter extends SessionFilter {
}
