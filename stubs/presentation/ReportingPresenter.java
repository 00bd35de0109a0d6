// Stand-in for the reporting SDK type presentation.ReportingPresenter: named by the SDK code in the tree as a type only (no member of it is used).
package presentation;

public class ReportingPresenter {
}
