// Stand-in for the reporting SDK's error of a crash or ANR report (app.crashdata.ErrorInfo): its name
// and message.
package app.crashdata;

public class ErrorInfo {
    public final String name;
    public final String message;

    public ErrorInfo(String name, String message) {
        this.name = name;
        this.message = message;
    }

    public org.json.JSONObject toJson() throws org.json.JSONException {
        return new org.json.JSONObject().put("name", name).put("exception", message);
    }
}
