/*
 * Names the bug table's columns, each paired with a Boolean flag. Message and state carry FALSE,
 * and every other column carries TRUE. The pairs are raw kotlin.Pair values, so readers must cast
 * both the name and the flag.
 */
package app.report.storage;

import kotlin.Pair;

public abstract class BugTable {
    public static final Pair idColumn = new Pair("id", Boolean.TRUE);
    public static final Pair messageColumn = new Pair("message", Boolean.FALSE);
    public static final Pair bugStateColumn = new Pair("bug_state", Boolean.TRUE);
    public static final Pair temporaryServerTokenColumn = new Pair("temporary_server_token", Boolean.TRUE);
    public static final Pair typeColumn = new Pair("type", Boolean.TRUE);
    public static final Pair categoriesListColumn = new Pair("categories_list", Boolean.TRUE);
    public static final Pair viewHierarchyColumn = new Pair("view_hierarchy", Boolean.TRUE);
    public static final Pair stateColumn = new Pair("state", Boolean.FALSE);
}
