/*
 * Storage contract for BugReport records; insert yields a long, and loading pending reports needs
 * a Context.
 */
package app.report.storage;

import android.content.Context;

import bugs.BugReport;

import java.util.ArrayList;

public interface ReportStore {

    void flush();

    long insert(BugReport report);

    void clear();

    ArrayList loadPendingReports(Context context);

    void delete(String op);
}
