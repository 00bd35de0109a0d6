// Stand-in for the reporting SDK type app.core3.AnalyticsPayload: named by the SDK code in the tree as a type only (no member of it is used).
package app.core3;

public class AnalyticsPayload {
}
