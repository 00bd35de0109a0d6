// Stand-in for the reporting SDK type app.util.BitmapListener: named by the SDK code in the tree as a type only (no member of it is used).
package app.util;

public interface BitmapListener {
}
