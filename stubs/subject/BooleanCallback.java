// Stand-in for the reporting SDK type subject.BooleanCallback: named by the SDK code in the tree as a type only (no member of it is used).
package subject;

public class BooleanCallback {
}
