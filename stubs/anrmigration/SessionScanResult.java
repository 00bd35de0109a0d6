// Stand-in for the reporting SDK type anrmigration.SessionScanResult: named by the SDK code in the tree as a type only (no member of it is used).
package anrmigration;

public class SessionScanResult {
}
