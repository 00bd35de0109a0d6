// Stand-in for the reporting SDK type framework.FrameworkDatabaseHelper: named by the SDK code in the tree as a type only (no member of it is used).
package framework;

public class FrameworkDatabaseHelper {
}
