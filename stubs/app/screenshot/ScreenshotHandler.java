// Stand-in for the reporting SDK's screenshot capturer contract (app.screenshot.ScreenshotHandler):
// takes a screenshot request (its activity and the listener told the result).
package app.screenshot;

import app.work2.ApmEvent;

public interface ScreenshotHandler {
    void handle(ApmEvent command);
}
