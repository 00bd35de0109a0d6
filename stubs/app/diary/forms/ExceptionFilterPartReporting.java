// Link of app.diary.forms.ExceptionFilter (Reporting members). Stand-in: see ExceptionFilter.java.
package app.diary.forms;

public class ExceptionFilterPartReporting extends ExceptionFilterPartUi {
}
