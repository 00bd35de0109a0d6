// Stand-in for the reporting SDK type mf.f_2: named by the SDK code in the tree as a type only (no member of it is used).
package mf;

public class f_2 {
}
