// Stand-in for the reporting SDK type analytics.SessionAnalytics: named by the SDK code in the tree as a type only (no member of it is used).
package analytics;

public class SessionAnalytics {
}
