// Stand-in for the reporting SDK type app.conversion.Converter: named by the SDK code in the tree as a type only (no member of it is used).
package app.conversion;

public interface Converter {
}
