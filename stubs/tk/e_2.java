// Stand-in for the reporting SDK type tk.e_2: named by the SDK code in the tree as a type only (no member of it is used).
package tk;

public interface e_2 {
}
