// Stand-in for the reporting SDK type prf.Prf: named by the SDK code in the tree as a type only (no member of it is used).
package prf;

public interface Prf {
}
