// Stand-in for the reporting SDK type anrlogs.AnrLog: named by the SDK code in the tree as a type only (no member of it is used).
package anrlogs;

public class AnrLog {
}
