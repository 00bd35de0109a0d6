// Stand-in for the reporting SDK's analytics payload of a user step (app.core3.AnalyticsPayload): the
// step's type, the tapped view's text, its class and the screen's class.
package app.core3;

public class AnalyticsPayload {
    public final String type;
    public final String text;
    public final String viewClass;
    public final String screenClass;

    public AnalyticsPayload(String type, String text, String viewClass, String screenClass) {
        this.type = type;
        this.text = text;
        this.viewClass = viewClass;
        this.screenClass = screenClass;
    }

    @Override
    public String toString() {
        return type + " " + viewClass + (text == null ? "" : " \"" + text + "\"") + " in " + screenClass;
    }
}
