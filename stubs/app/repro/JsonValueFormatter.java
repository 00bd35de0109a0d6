// Stand-in for the reporting SDK's current user step parent under the made-up name
// app.repro.JsonValueFormatter: the screen the user's latest steps belong to, with the screenshot
// taken of it (its uri, once saved): a visual user step (its place among the screens, its saved
// screenshot).
package app.repro;

public class JsonValueFormatter extends UserStep {
    public final String screenName;
    public volatile String screenshotUri;

    public JsonValueFormatter(String screenName) {
        this.screenName = screenName;
    }
}
