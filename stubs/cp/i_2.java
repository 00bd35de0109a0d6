// Stand-in for the shrunk QuerySpec class cp.i_2 (Salesforce SmartStore): its two constructors are
// buildSmartQuerySpec(smartSql, pageSize) and buildAllQuerySpec(soupName, orderPath, order, pageSize).
package cp;

import com.salesforce.androidsdk.smartstore.store.QuerySpec;

public class i_2 extends QuerySpec {
    public i_2(String smartSql, int pageSize) {
        super(smartSql, pageSize);
    }

    public i_2(String soupName, String orderPath, int order, int pageSize) {
        super(soupName, orderPath, order, pageSize);
    }
}
