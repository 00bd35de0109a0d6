// Stand-in for the reporting SDK's user attributes answer (model.UserAttributesResponse): the
// attributes the server holds for the user and how long (seconds) they stay valid.
package model;

import java.util.LinkedHashMap;
import java.util.Map;

public class UserAttributesResponse {
    public Map<String, String> attributes = new LinkedHashMap<>();
    public long ttl;
}
