// Stand-in for the reporting SDK type anr.AnrListener: named by the SDK code in the tree as a type only (no member of it is used).
package anr;

public class AnrListener {
}
