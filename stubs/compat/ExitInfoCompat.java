// Stand-in for the reporting SDK type compat.ExitInfoCompat: named by the SDK code in the tree as a type only (no member of it is used).
package compat;

public class ExitInfoCompat {
}
