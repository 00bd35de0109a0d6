package app.report.storage;

import app.core.Pair2;

/**
 * Column definitions for bug records. Each pairs a column name with a flag, which is TRUE for all
 * columns except message and state.
 */
public abstract class BugTable {
    public static final Pair2 idColumn = new Pair2("id", Boolean.TRUE);
    public static final Pair2 messageColumn = new Pair2("message", Boolean.FALSE);
    public static final Pair2 bugStateColumn = new Pair2("bug_state", Boolean.TRUE);
    public static final Pair2 temporaryServerTokenColumn = new Pair2("temporary_server_token", Boolean.TRUE);
    public static final Pair2 typeColumn = new Pair2("type", Boolean.TRUE);
    public static final Pair2 categoriesListColumn = new Pair2("categories_list", Boolean.TRUE);
    public static final Pair2 viewHierarchyColumn = new Pair2("view_hierarchy", Boolean.TRUE);
    public static final Pair2 stateColumn = new Pair2("state", Boolean.FALSE);
}
