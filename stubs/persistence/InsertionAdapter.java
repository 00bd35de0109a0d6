// Stand-in for the reporting SDK type persistence.InsertionAdapter: named by the SDK code in the tree as a type only (no member of it is used).
package persistence;

public class InsertionAdapter<T0> {
}
