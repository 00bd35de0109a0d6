// Stand-in for the reporting SDK's screenshot result listener (app.screenshot.ScreenshotListener):
// told the bitmap taken, or the Throwable that kept it from being taken.
package app.screenshot;

public interface ScreenshotListener {
    void onResult(Object result);
}
