// Stand-in for the reporting SDK's file selector (app.files.FileSelector): picks the files of one kind
// of report data (FileSelector(0) in the settings' log clearing); only its constructor is called.
package app.files;

public class FileSelector {
    public final int kind;

    public FileSelector(int kind) {
        this.kind = kind;
    }
}
