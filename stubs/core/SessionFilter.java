// Stand-in for the reporting SDK type core.SessionFilter: named by the SDK code in the tree as a type only (no member of it is used).
package core;

public class SessionFilter {
}
