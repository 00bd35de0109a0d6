// Stand-in for the reporting SDK type core.SessionFileFilter: named by the SDK code in the tree as a type only (no member of it is used).
package core;

public class SessionFileFilter {
}
