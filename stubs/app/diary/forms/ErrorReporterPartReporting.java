// Link of app.diary.forms.ErrorReporter (Reporting members). Stand-in: see ErrorReporter.java.
package app.diary.forms;

public class ErrorReporterPartReporting {
}
