// Stand-in for the reporting SDK's web view trace (webview.ApmWebViewTrace): the page's url, start
// time, duration in microseconds, whether it was full screen, and its web vitals as JSON text.
package webview;

public class ApmWebViewTrace {
    public String url;
    public long startTime;
    public long duration;
    public boolean fullScreen;
    public String vitals;

    public ApmWebViewTrace(String url, String vitals, long startTime, boolean fullScreen, long duration) {
        this.url = url;
        this.vitals = vitals;
        this.startTime = startTime;
        this.fullScreen = fullScreen;
        this.duration = duration;
    }
}
