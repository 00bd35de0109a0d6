// Stand-in for the Salesforce Mobile SDK's RestRequest under its shrunk name yo.o_2: the method is given as
// the enum's number (1 GET, 2 POST, 3 PUT, 4 DELETE, 5 HEAD, 6 PATCH). g is the class's companion handle.
package yo;

import com.salesforce.androidsdk.rest.RestRequest;

import java.util.Map;

public class o_2 extends RestRequest {
    /** The companion handle; the code only touches it. */
    public static final Object g = new Object();

    public o_2(int method, String path, Object requestEntity, Map<String, String> additionalHttpHeaders) {
        super(RestMethod.values()[method - 1], path, requestEntity, additionalHttpHeaders);
    }
}
