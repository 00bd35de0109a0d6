// Stand-in for the Salesforce Mobile SDK's dev-support action (DevActionHandler): one entry of the
// dev-support dialog, run when the entry is picked.
package devsupport;

public interface DevAction {
    void onSelected();
}
