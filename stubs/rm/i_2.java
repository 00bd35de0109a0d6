// Stand-in for the reporting SDK type rm.i_2: named by the SDK code in the tree as a type only (no member of it is used).
package rm;

public class i_2 {
}
