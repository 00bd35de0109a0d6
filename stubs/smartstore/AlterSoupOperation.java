// Stand-in for SmartStore's AlterSoupLongOperation (the record of a soup being altered step by step: its soup,
// old and new index specs, whether to re-index, the step reached), under the made-up name
// smartstore.AlterSoupOperation. The code fills it from a stored details object; steps are numbered as
// AlterSoupStep (1 STARTING ... 7 DROP_OLD_TABLE).
package smartstore;

import com.salesforce.androidsdk.smartstore.store.IndexSpec;

public class AlterSoupOperation {
    public SmartStore store;
    public net.sqlcipher.database.SQLiteDatabase database;
    /** The row of the long-operations status table this operation is kept in. */
    public long rowId;
    public int step;
    public String soupName;
    public String soupTableName;
    public IndexSpec[] newIndexSpecs;
    public IndexSpec[] oldIndexSpecs;
    public boolean reIndexData;

    public AlterSoupOperation() {
    }
}
