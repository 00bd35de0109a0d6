/*
 * Handles the result of a user-attributes request. On a response code below 400 it stores the sync
 * time. On exactly 200 it also saves the If-Match header and the TTL, parses the JSON body, and
 * passes the attributes to the wrapped callback as a list of UserAttribute. Request failures and
 * JSON errors go to the wrapped callback's onFailed.
 */
package app.userattrs;

import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.util.TimeUtils;

import model.UserAttribute;
import model.UserAttributesResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

import sync.UserAttributesManager;

import net.ellazo.RequestCallbacks;

public final class UserAttributesCallback implements RequestCallbacks {
    /**
     * Receives the last-sync time and the TTL through its preferencesStore, and the If-Match
     * header through setIfMatch.
     */
    public final UserAttributesManager store;
    /**
     * The wrapped callback that gets either the parsed attributes or the error.
     */
    public final RequestCallbacks callback;

    public UserAttributesCallback(UserAttributesManager store, RequestCallbacks callback) {
        this.store = store;
        this.callback = callback;
    }

    @Override
    public final void onSucceeded(Object result) {
        RequestResponse response = (RequestResponse) result;
        RequestCallbacks callback = this.callback;
        // A null response or a code of 400 or above does nothing here, and the wrapped callback is
        // not called. Codes below 400 other than 200 only record the sync time.
        if (response != null && response.getResponseCode() < 400) {
            // 2. Record current time
            long currentTimeNow = TimeUtils.currentTimeMillis();
            UserAttributesManager store = this.store;
            ((storage.TimestampStore) store.preferencesStore).putLong(currentTimeNow, "key_user_attrs_last_sync");

            // 3. Process result if the server returns 200 OK
            if (response.getResponseCode() == 200) {
                // Save response header
                String eTag = (String) ((Map) response.getHeaders()).get("If-Match");
                // The header is read with the exact key If-Match; if it is absent, null is passed
                // to setIfMatch.
                store.setIfMatch(eTag);

                // Read response body
                Object obj = response.getResponseBody();
                // A null body becomes "{}", so parsing sees an empty JSON object instead of null.
                if (obj == null) obj = "{}";
                String body = (String) obj;

                Object temp = null;
                // On a JSONException the wrapped callback gets onFailed and nothing else is
                // stored, but the sync time written above stays.
                try {
                    temp = new UserAttributesResponse();
                    ((UserAttributesResponse) temp).fromJson(body);
                } catch (JSONException e) {
                    callback.onFailed(e);
                    return;
                }

                UserAttributesResponse responseObj = (UserAttributesResponse) temp;
                if (responseObj != null) {
                    // ttl is in seconds, so 3600 becomes 3,600,000 milliseconds, stored under
                    // key_user_attrs_ttl.
                    long milli = TimeUnit.SECONDS.toMillis(responseObj.ttl);
                    ((storage.TimestampStore) store.preferencesStore).putLong(milli, "key_user_attrs_ttl");

                    Map<String, String> userAttributes = responseObj.attributes;
                    if (userAttributes != null) {
                        // Builds one UserAttribute per map entry, in the map's iteration order.
                        List list = new ArrayList();
                        Iterator iterator = userAttributes.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry<String, String> mapEntry = (Map.Entry) iterator.next();
                            String key = (String) mapEntry.getKey();
                            String value = (String) mapEntry.getValue();
                            UserAttribute userAttribute = new UserAttribute(key, value, null, false, 0);
                            list.add(userAttribute);
                        }

                        callback.onSucceeded(list);
                    } else {
                        // Absent attributes still count as success, with an empty list.
                        List list = new ArrayList();
                        callback.onSucceeded(list);
                    }
                }
            }
        }
    }

    @Override
    public final void onFailed(Object obj) {
        // The argument must be a Throwable, or this cast throws ClassCastException; it is
        // forwarded unchanged.
        Throwable error = (Throwable) obj;
        RequestCallbacks callback = this.callback;
        callback.onFailed(error);
    }
}
