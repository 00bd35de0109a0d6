// Stand-in for com.salesforce.androidsdk.smartstore.store.QuerySpec (SmartStore): a query of a store, either
// smart SQL (with {Soup}, {Soup:path} and {Soup:_soup} references) or all of one soup in path order, read in
// pages of pageSize rows. Smart SQL may hold ? placeholders: each takes the next of args as a bound value.
package com.salesforce.androidsdk.smartstore.store;

public class QuerySpec {
    /** The smart SQL this spec runs. */
    public final String smartSql;
    public final int pageSize;
    /** The soup of an all-soup query, or null for smart SQL. */
    public final String soupName;
    /** The values bound to the smart SQL's ? placeholders, in order (empty when it has none). */
    public final String[] args;

    /** A smart SQL query read in pages of pageSize rows. */
    public QuerySpec(String smartSql, int pageSize) {
        this(smartSql, pageSize, new String[0]);
    }

    private QuerySpec(String smartSql, int pageSize, String[] args) {
        this.smartSql = smartSql;
        this.pageSize = pageSize;
        this.soupName = null;
        this.args = args;
    }

    /**
     * All elements of a soup, ordered by orderPath (none when null), ascending for order 0 and descending
     * otherwise, in pages of pageSize rows.
     */
    public QuerySpec(String soupName, String orderPath, int order, int pageSize) {
        String sql = "SELECT {" + soupName + ":_soup} FROM {" + soupName + "}";
        if (orderPath != null) {
            sql += " ORDER BY {" + soupName + ":" + orderPath + "} " + (order == 0 ? "ASC" : "DESC");
        }
        this.smartSql = sql;
        this.pageSize = pageSize;
        this.soupName = soupName;
        this.args = new String[0];
    }

    public static QuerySpec buildSmartQuerySpec(String smartSql, int pageSize) {
        return new QuerySpec(smartSql, pageSize);
    }

    /** Smart SQL whose ? placeholders take args, in order, as bound values. */
    public static QuerySpec buildSmartQuerySpec(String smartSql, int pageSize, String... args) {
        return new QuerySpec(smartSql, pageSize, args == null ? new String[0] : args.clone());
    }
}
