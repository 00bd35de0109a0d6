// Stand-in for the reporting SDK type anrutils.AnrUtils: named by the SDK code in the tree as a type only (no member of it is used).
package anrutils;

public class AnrUtils {
}
