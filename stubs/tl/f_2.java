// Stand-in for the reporting SDK type tl.f_2: named by the SDK code in the tree as a type only (no member of it is used).
package tl;

public class f_2 {
}
