// Link of app.diary.forms.ExceptionFilter (Ui members). Stand-in: see ExceptionFilter.java.
package app.diary.forms;

public class ExceptionFilterPartUi extends ExceptionFilterPartWidgets {
}
