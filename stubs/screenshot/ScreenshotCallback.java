// Stand-in for the reporting SDK type screenshot.ScreenshotCallback: named by the SDK code in the tree as a type only (no member of it is used).
package screenshot;

public class ScreenshotCallback {
}
