// Stand-in for the reporting SDK type crashes.Crash: named by the SDK code in the tree as a type only (no member of it is used).
package crashes;

public class Crash {
}
