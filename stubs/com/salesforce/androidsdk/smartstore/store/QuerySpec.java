// Stand-in for com.salesforce.androidsdk.smartstore.store.QuerySpec (SmartStore): a query of a store, either
// smart SQL (with {Soup}, {Soup:path} and {Soup:_soup} references) or all of one soup in path order, read in
// pages of pageSize rows.
package com.salesforce.androidsdk.smartstore.store;

public class QuerySpec {
    /** The smart SQL this spec runs. */
    public final String smartSql;
    public final int pageSize;
    /** The soup of an all-soup query, or null for smart SQL. */
    public final String soupName;

    /** A smart SQL query read in pages of pageSize rows. */
    public QuerySpec(String smartSql, int pageSize) {
        this.smartSql = smartSql;
        this.pageSize = pageSize;
        this.soupName = null;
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
    }

    public static QuerySpec buildSmartQuerySpec(String smartSql, int pageSize) {
        return new QuerySpec(smartSql, pageSize);
    }
}
