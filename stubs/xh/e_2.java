// Stand-in for the shrunk xh.e_2, the reporting SDK's contract of its sdk_events table (the same as
// diagnostics4.SdkEventsContract): b = the statement that creates the table.
package xh;

public final class e_2 {
    public static final String b = diagnostics4.SdkEventsContract.createTableSql;

    private e_2() {
    }
}
