// Stand-in for the reporting SDK's ANR uploader (anrupload.AnrUploader): after the report went up,
// its attachments follow and the stored report is removed; a rate-limited report is dropped.
package anrupload;

import android.content.Context;
import android.net.Uri;

import anr.AnrReport;
import com.instabug.library.networkv2.NetworkManager;
import logging.InstabugLog;
import net.ellazo.Request;
import net.ellazo.RequestBuilder;
import net.ellazo.RequestCallbacks;

import java.io.File;

public final class AnrUploader {
    private AnrUploader() {
    }

    /** Sends each attachment to the report the server made, then deletes the stored report. */
    public static void continueUpload(AnrReport report) {
        for (Object[] item : report.attachments.items) {
            Uri uri = (Uri) item[0];
            if (uri == null || uri.getPath() == null) {
                continue;
            }
            RequestBuilder builder = new RequestBuilder();
            builder.path = "/crashes/" + report.temporaryServerToken + "/attachments";
            builder.method = "POST";
            builder.multipart = true;
            builder.file = new File(uri.getPath());
            new NetworkManager().doRequestOnSameThread(NetworkManager.MULTI_PART, new Request(builder), null);
        }
        report.uploadState = 3;
        deleteReport(report);
        InstabugLog.debug("IBG-CR", "ANR " + report.id + " and its attachments uploaded");
    }

    /** The server asked the SDK to wait: the report is not kept for later. */
    public static void handleRateLimit(Context context, AnrReport report) {
        deleteReport(report);
    }

    private static void deleteReport(AnrReport report) {
        database.DatabaseManager db = app.apmdb.ApmDbHandle.getInstance().openDatabase();
        db.delete("anrs_table", "anr_id = ?", new String[]{report.id});
    }
}
