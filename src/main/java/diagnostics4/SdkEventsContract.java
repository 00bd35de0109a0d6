/*
 * Holds the sdk_events table definition: one row per text key, with an integer count.
 */
package diagnostics4;

import android.provider.BaseColumns;

import cq.g_2;

public abstract class SdkEventsContract implements BaseColumns {
    public static final g_2 countColumn;
    public static final String createTableSql;

    static {
        Boolean bool = Boolean.TRUE;
        // Pairs the count column name with TRUE; the meaning of the flag is left to whoever reads
        // the pair.
        countColumn = new g_2("count", bool);
        createTableSql = "CREATE TABLE IF NOT EXISTS sdk_events ( key TEXT PRIMARY KEY , count INTEGER ) ";
    }
}
