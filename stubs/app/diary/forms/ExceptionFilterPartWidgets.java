// Link of app.diary.forms.ExceptionFilter (Widgets members). Stand-in: see ExceptionFilter.java.
package app.diary.forms;

public class ExceptionFilterPartWidgets extends ExceptionFilterPartAndroidx {
}
