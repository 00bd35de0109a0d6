// Stand-in for the reporting SDK type capture.ExtraScreenshotHelper: named by the SDK code in the tree as a type only (no member of it is used).
package capture;

public class ExtraScreenshotHelper {
}
