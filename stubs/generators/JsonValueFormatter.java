// Stand-in for the reporting SDK type generators.JsonValueFormatter: named by the SDK code in the tree as a type only (no member of it is used).
package generators;

public class JsonValueFormatter {
}
