// Stand-in for the shrunk or merged class app.diary.forms.ErrorReporter: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Salesforce.
package app.diary.forms;

public class ErrorReporter extends ErrorReporterPartReporting {
}
