// Stand-in for the reporting SDK type power.control.AnrStateCleaner: named by the SDK code in the tree as a type only (no member of it is used).
package power.control;

public class AnrStateCleaner {
}
