// Stand-in for the reporting SDK type media.ChangeListener: named by the SDK code in the tree as a type only (no member of it is used).
package media;

public class ChangeListener {
}
