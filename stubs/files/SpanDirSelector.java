// Stand-in for the reporting SDK's selector of the session replay's span folders
// (files.SpanDirSelector): a selector (app.files.Selector) that norlavo.SessionDirTask runs on the
// list of span folders.
package files;

public interface SpanDirSelector extends app.files.Selector {
}
