// Stand-in for the reporting SDK's ANR report (anr.AnrReport; also named anrreport.AnrReport and
// report.AnrReport): the main thread's dump, the other threads, the message, the device state at the
// time, the attachments, and where its upload stands.
package anr;

import android.net.Uri;

import app.core3.CrashMetadata;
import model.AttachmentType;
import state.StateSnapshot;

import java.util.ArrayList;
import java.util.List;

public class AnrReport {
    public final String id;
    public final String mainThreadData;
    public final String threadsData;
    public final String crashMessage;
    public CrashMetadata metadata;
    public final Object callback;
    public String threadName;
    public AnrType anrType = AnrType.ANR;
    public StateSnapshot state;
    public String temporaryServerToken;
    /** 1 ready to be sent, 2 the report went up, its attachments follow. */
    public int uploadState = 1;
    public int syncState;
    public String anrVersion = "v1";
    public boolean isExitInfoReport;
    public final Attachments attachments = new Attachments();

    public AnrReport(String id, String mainThreadData, String threadsData, String crashMessage, CrashMetadata metadata, Object callback) {
        this.id = id;
        this.mainThreadData = mainThreadData;
        this.threadsData = threadsData;
        this.crashMessage = crashMessage;
        this.metadata = metadata;
        this.callback = callback;
    }

    /** The files that go up with the report. */
    public static final class Attachments {
        public final List<Object[]> items = new ArrayList<>();

        public void add(Uri uri, AttachmentType type, boolean encrypted) {
            items.add(new Object[]{uri, type, encrypted});
        }
    }
}
