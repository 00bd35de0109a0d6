// Stand-in for the reporting SDK type app.files.FileSelectorFunction: named by the SDK code in the tree as a type only (no member of it is used).
package app.files;

public class FileSelectorFunction {
}
