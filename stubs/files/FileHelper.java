// Stand-in for the reporting SDK type files.FileHelper: named by the SDK code in the tree as a type only (no member of it is used).
package files;

public class FileHelper {
}
