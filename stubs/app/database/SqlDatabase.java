// Stand-in for the reporting SDK type app.database.SqlDatabase: named by the SDK code in the tree as a type only (no member of it is used).
package app.database;

public class SqlDatabase {
}
