// Stand-in for the reporting SDK type app.actions.ScreenshotFile: named by the SDK code in the tree as a type only (no member of it is used).
package app.actions;

public class ScreenshotFile {
}
