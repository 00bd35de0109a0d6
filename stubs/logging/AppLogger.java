// Stand-in for the reporting SDK type logging.AppLogger: named by the SDK code in the tree as a type only (no member of it is used).
package logging;

public class AppLogger {
}
