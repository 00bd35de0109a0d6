// Link of app.diary.forms.ErrorReporter (Reporting members). Stand-in: see ErrorReporter.java.
// log: the reporting SDK's non-fatal error log (the same as forms.ErrorReporter.log).
package app.diary.forms;

public class ErrorReporterPartReporting {

    public static void log(int level, String message, Throwable error) {
        forms.ErrorReporter.log(level, message, error);
    }
}
