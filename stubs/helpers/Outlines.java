// Stand-in for the reporting SDK's outlined helpers under the name helpers.Outlines: a failure logged
// and reported with a message prefix, and several schema statements run in order.
package helpers;

import android.database.sqlite.SQLiteDatabase;

import logging.InstabugLog;

public final class Outlines {
    private Outlines() {
    }

    public static void logAndReport(String prefix, Throwable error, int level, Throwable reported, String tag, Throwable logged) {
        String message = prefix + error.getMessage();
        InstabugLog.error(tag, message, logged);
        app.diary.forms.ExceptionFilter.report(level, message, reported);
    }

    public static void execSql(SQLiteDatabase db, String... statements) {
        for (String statement : statements) {
            db.execSQL(statement);
        }
    }
}
