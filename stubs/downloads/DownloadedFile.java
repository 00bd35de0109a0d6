// Stand-in for the reporting SDK type downloads.DownloadedFile: named by the SDK code in the tree as a type only (no member of it is used).
package downloads;

public class DownloadedFile {
}
