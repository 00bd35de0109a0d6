// Stand-in for the reporting SDK's app.files.NamedFileSelector: the FileSelector of one report's files,
// named by the report's id (AppUtils.addItemsToList builds it as NamedFileSelector(reportId, 0)).
package app.files;

public class NamedFileSelector extends FileSelector {
    public final String name;

    public NamedFileSelector(String name, int kind) {
        super(kind);
        this.name = name;
    }
}
