// Stand-in for the reporting SDK type l2.e_2: named by the SDK code in the tree as a type only (no member of it is used).
package l2;

public class e_2 extends e_2PartApp {
}
