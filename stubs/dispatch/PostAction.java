// Stand-in for the reporting SDK type dispatch.PostAction: named by the SDK code in the tree as a type only (no member of it is used).
package dispatch;

public class PostAction {
}
