// Stand-in for the reporting SDK type terminations.UploadCallbackBase: named by the SDK code in the tree as a type only (no member of it is used).
package terminations;

public class UploadCallbackBase {
}
