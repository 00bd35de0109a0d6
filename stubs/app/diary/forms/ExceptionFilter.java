// Stand-in for the shrunk or merged class app.diary.forms.ExceptionFilter: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Salesforce.
package app.diary.forms;

public class ExceptionFilter extends ExceptionFilterPartReporting {
}
