// Stand-in for the shrunk SmartStore class cp.s_2 (Salesforce SmartStore): the store under the member names
// the code calls (q = query, h = its database, a/x/f = begin, mark successful and end a transaction,
// d = delete, y = update ...). The store itself is com.salesforce.androidsdk.smartstore.store.SmartStore.
package cp;

import com.salesforce.androidsdk.smartstore.store.QuerySpec;
import com.salesforce.androidsdk.smartstore.store.SmartStore;

import org.json.JSONArray;
import org.json.JSONObject;

public class s_2 extends SmartStore {
    public s_2(android.database.sqlite.SQLiteDatabase db) {
        super(db);
    }

    /** query(spec, pageIndex). */
    public JSONArray q(QuerySpec querySpec, int pageIndex) {
        return query(querySpec, pageIndex);
    }

    /** query(spec, pageIndex), under the name some callers use. */
    public JSONArray queryPage(QuerySpec querySpec, int pageIndex) {
        return query(querySpec, pageIndex);
    }

    /** upsert(soupName, element), with the element first as these callers pass it. */
    public JSONObject upsert(JSONObject element, String soupName) {
        return upsert(soupName, element);
    }

    /** create(soupName, element), with the element first as the callers pass it. */
    public JSONObject insertRecord(JSONObject element, String soupName) {
        return create(soupName, element);
    }

    /** The store's database (callers lock on it). */
    public net.sqlcipher.database.SQLiteDatabase h() {
        return getDatabase();
    }

    /** beginTransaction. */
    public void a() {
        beginTransaction();
    }

    /** setTransactionSuccessful. */
    public void x() {
        setTransactionSuccessful();
    }

    /** endTransaction. */
    public void f() {
        endTransaction();
    }

    /** delete(soupName, soupEntryId). */
    public void d(String soupName, long soupEntryId) {
        delete(soupName, soupEntryId);
    }

    /** update(soupName, element, soupEntryId). */
    public JSONObject y(String soupName, JSONObject element, long soupEntryId) {
        return update(soupName, element, soupEntryId);
    }
}
