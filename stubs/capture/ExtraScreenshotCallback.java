// Stand-in for the reporting SDK type capture.ExtraScreenshotCallback: named by the SDK code in the tree as a type only (no member of it is used).
package capture;

public class ExtraScreenshotCallback {
}
