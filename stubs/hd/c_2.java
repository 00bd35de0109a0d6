// Stand-in for the reporting SDK type hd.c_2: named by the SDK code in the tree as a type only (no member of it is used).
package hd;

public class c_2 {
}
