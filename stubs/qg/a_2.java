// Stand-in for the reporting SDK type qg.a_2: named by the SDK code in the tree as a type only (no member of it is used).
package qg;

public interface a_2 {
}
