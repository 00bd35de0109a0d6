// Stand-in for the reporting SDK type app.files.JsonWritable: named by the SDK code in the tree as a type only (no member of it is used).
package app.files;

public interface JsonWritable<T0> {
}
