// Stand-in for the Salesforce SmartStore store under the made-up name smartstore.SmartStore (a Java caller
// names it so): the store of cp.s_2 / com.salesforce.androidsdk.smartstore.store.SmartStore.
package smartstore;

public class SmartStore extends cp.s_2 {
    public SmartStore(android.database.sqlite.SQLiteDatabase db) {
        super(db);
    }
}
