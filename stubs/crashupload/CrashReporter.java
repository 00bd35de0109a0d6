// Stand-in for the reporting SDK type crashupload.CrashReporter: named by the SDK code in the tree as a type only (no member of it is used).
package crashupload;

public class CrashReporter extends RuntimeException {
}
