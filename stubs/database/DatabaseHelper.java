// Stand-in for the reporting SDK type database.DatabaseHelper: named by the SDK code in the tree as a type only (no member of it is used).
package database;

public class DatabaseHelper {
}
