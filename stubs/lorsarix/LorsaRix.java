// Stand-in for the reporting SDK type lorsarix.LorsaRix: named by the SDK code in the tree as a type only (no member of it is used).
package lorsarix;

public class LorsaRix {
}
