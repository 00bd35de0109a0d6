// Stand-in for the merged helper class app.util3.AppUtils (reporting SDK helpers and a few app
// values under one shrunk name). Reporting members here; the time zone id is set at start.
package app.util3;

public class AppUtils extends AppUtilsPartSalesforce {
    /** The device's time zone id, set by MainApplication at start. */
    public static volatile String timeZoneId;

    /** Where the reports' attachments are kept: "<files>/instabug/attachments" (made when missing). */
    public static java.io.File getAttachmentDirectory(android.content.Context context) {
        java.io.File directory = new java.io.File(new java.io.File(context.getFilesDir(), "instabug"), "attachments");
        directory.mkdirs();
        return directory;
    }

    /** The path of the SDK's directory in the app's external files (its own files when there is no external storage). */
    public static String getExternalInstabugDir(android.content.Context context) {
        java.io.File base = context.getExternalFilesDir(null);
        java.io.File directory = new java.io.File(base != null ? base : context.getFilesDir(), "instabug");
        directory.mkdirs();
        return directory.getAbsolutePath();
    }

    public static boolean deleteRecursively(java.io.File file) {
        return app.files.FileUtils.delete(file);
    }

    /** A day's network diagnostics as JSON text. */
    public static String toJson(diagnostics2.NetworkDiagnostics diagnostics) {
        try {
            return new org.json.JSONObject()
                    .put("date", diagnostics.date == null ? 0L : diagnostics.date.getTime())
                    .put("success_count", diagnostics.successCount)
                    .put("fail_count", diagnostics.failCount)
                    .toString();
        } catch (org.json.JSONException e) {
            return "{}";
        }
    }

    /** A day's network diagnostics read back from toJson's text (empty for bad text). */
    public static diagnostics2.NetworkDiagnostics parseUploadStats(String json) {
        try {
            org.json.JSONObject object = new org.json.JSONObject(json);
            return new diagnostics2.NetworkDiagnostics(new java.util.Date(object.optLong("date", System.currentTimeMillis())),
                    object.optInt("success_count", 0), object.optInt("fail_count", 0));
        } catch (org.json.JSONException | NullPointerException e) {
            return new diagnostics2.NetworkDiagnostics();
        }
    }
}
