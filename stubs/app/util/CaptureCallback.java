// Stand-in for the reporting SDK type app.util.CaptureCallback: named by the SDK code in the tree as a type only (no member of it is used).
package app.util;

public interface CaptureCallback {
}
