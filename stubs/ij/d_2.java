// Stand-in for the reporting SDK type ij.d_2: named by the SDK code in the tree as a type only (no member of it is used).
package ij;

public class d_2 {
}
