// Stand-in for the reporting SDK's bug report screen (bugreport.strings.BugReportTexts): the report
// fragment of a bug (ReportingPresenter adds it for the "bug" type); the bug's title, hint and
// presenter are its base's (AttachmentsFragment).
package bugreport.strings;

import app.instabug.consent.AttachmentsFragment;

public class BugReportTexts extends AttachmentsFragment {
}
