// Stand-in for the reporting SDK's ANR manager (anr.AnrManager): keeps each detected ANR in the SDK's
// database (anrs_table, upload state 1) and sends the stored ones to the SDK's server: the report goes
// up as a crash of type ANR, the server's id becomes the report's temporary token (upload state 2),
// and anrupload.AnrUploader sends its attachments and removes it. A report whose sending fails stays
// for the next sync (the SDK's start, or the next ANR).
package anr;

import android.content.ContentValues;
import android.database.Cursor;

import app.apmdb.ApmDbHandle;
import app.core2.Instabug;
import anrupload.AnrUploader;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;
import database.DatabaseManager;
import logging.InstabugLog;
import net.ellazo.KeyValue;
import net.ellazo.RequestBuilder;
import net.ellazo.RequestCallbacks;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class AnrManager {
    private static AnrManager instance;

    private AnrManager() {
    }

    public static synchronized AnrManager getInstance() {
        if (instance == null) {
            instance = new AnrManager();
        }
        return instance;
    }

    /** Stores a detected ANR, then sends what is stored. */
    public void report(AnrReport report) {
        ContentValues values = new ContentValues();
        values.put("anr_id", report.id);
        values.put("anr_main_thread_data", report.mainThreadData);
        values.put("anr_rest_of_threads_data", report.threadsData);
        values.put("anr_upload_state", report.uploadState);
        values.put("long_message", report.crashMessage);
        values.put("anr_version", report.anrVersion);
        ApmDbHandle.getInstance().openDatabase().insert("anrs_table", values);
        InstabugLog.debug("IBG-CR", "ANR " + report.id + " stored");
        sync();
    }

    /** Sends every stored ANR that has not gone up yet. */
    public synchronized void sync() {
        if (Instabug.getContext() == null) {
            return;
        }
        for (AnrReport report : readyReports()) {
            send(report);
        }
    }

    private List<AnrReport> readyReports() {
        DatabaseManager database = ApmDbHandle.getInstance().openDatabase();
        List<AnrReport> reports = new ArrayList<>();
        try (Cursor cursor = database.query("anrs_table", null, "anr_upload_state = ?", new String[]{"1"}, null)) {
            while (cursor.moveToNext()) {
                AnrReport report = new AnrReport(
                        cursor.getString(cursor.getColumnIndexOrThrow("anr_id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("anr_main_thread_data")),
                        cursor.getString(cursor.getColumnIndexOrThrow("anr_rest_of_threads_data")),
                        cursor.getString(cursor.getColumnIndexOrThrow("long_message")),
                        null, null);
                report.anrVersion = cursor.getString(cursor.getColumnIndexOrThrow("anr_version"));
                reports.add(report);
            }
        }
        return reports;
    }

    private void send(AnrReport report) {
        RequestBuilder builder = new RequestBuilder();
        builder.method = "POST";
        builder.path = "/crashes";
        builder.addParam(new KeyValue("type", report.anrType.name()));
        builder.addParam(new KeyValue("anr_id", report.id));
        builder.addParam(new KeyValue("crash_message", report.crashMessage));
        builder.addParam(new KeyValue("main_thread_details", report.mainThreadData));
        builder.addParam(new KeyValue("threads_details", report.threadsData));
        builder.addParam(new KeyValue("anr_version", report.anrVersion));
        new NetworkManager().doRequestOnSameThread(NetworkManager.NORMAL, builder.build(), new RequestCallbacks() {
            @Override
            public void onSucceeded(Object response) {
                try {
                    String token = new JSONObject(String.valueOf(((RequestResponse) response).getResponseBody())).getString("id");
                    report.temporaryServerToken = token;
                    report.uploadState = 2;
                    ContentValues values = new ContentValues();
                    values.put("temporary_server_token", token);
                    values.put("anr_upload_state", 2);
                    ApmDbHandle.getInstance().openDatabase().update("anrs_table", values, "anr_id = ?", new String[]{report.id});
                    AnrUploader.continueUpload(report);
                } catch (JSONException e) {
                    InstabugLog.error("IBG-CR", "ANR " + report.id + ": the server's answer has no id", e);
                }
            }

            @Override
            public void onFailed(Object error) {
                InstabugLog.error("IBG-CR", "Something went wrong while uploading ANR " + report.id, (Throwable) error);
            }
        });
    }
}
