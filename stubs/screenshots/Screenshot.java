// Stand-in for the reporting SDK type screenshots.Screenshot: named by the SDK code in the tree as a type only (no member of it is used).
package screenshots;

public class Screenshot {
}
