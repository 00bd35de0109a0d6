// Stand-in for the reporting SDK type sdk.ScreenshotsDirectory: named by the SDK code in the tree as a type only (no member of it is used).
package sdk;

public class ScreenshotsDirectory {
}
