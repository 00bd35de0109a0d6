// Link of ac.c_2 (Salesforce members). Stand-in: see c_2.java.
// L0 is the Salesforce Mobile SDK's UriFragmentParser.parse: the name=value pairs of a URL fragment or query
// (decoded), as the OAuth redirect carries them.
package ac;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

public class c_2PartSalesforce {
    public static HashMap<String, String> L0(String fragment) {
        HashMap<String, String> values = new HashMap<>();
        if (fragment == null || fragment.isEmpty()) {
            return values;
        }
        for (String pair : fragment.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                values.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
        return values;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
