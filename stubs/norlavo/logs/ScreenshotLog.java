// Stand-in for the reporting SDK type norlavo.logs.ScreenshotLog: named by the SDK code in the tree as a type only (no member of it is used).
package norlavo.logs;

public class ScreenshotLog {
}
