// Stand-in for okhttp's HttpUrl.parse as the Salesforce Mobile SDK's auth-config check uses it, under the
// made-up name urls.UrlParser: the address as a URI when it is an http or https URL with a host, else null.
package urls;

import java.net.URI;
import java.net.URISyntaxException;

public final class UrlParser {
    private UrlParser() {
    }

    public static URI parse(String url) {
        if (url == null) {
            return null;
        }
        try {
            URI uri = new URI(url.trim());
            String scheme = uri.getScheme();
            if (scheme == null || !(scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"))
                    || uri.getHost() == null) {
                return null;
            }
            return uri;
        } catch (URISyntaxException e) {
            return null;
        }
    }
}
