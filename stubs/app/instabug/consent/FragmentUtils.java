// Stand-in for the reporting SDK type app.instabug.consent.FragmentUtils: named by the SDK code in the tree as a type only (no member of it is used).
package app.instabug.consent;

public class FragmentUtils {
}
