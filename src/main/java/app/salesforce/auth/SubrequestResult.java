/*
 * Parses one composite sub-request result. It needs an httpHeaders object, an integer
 * httpStatusCode and a string referenceId; any of these missing throws JSONException. toString
 * returns the raw JSON.
 */
package app.salesforce.auth;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class SubrequestResult {
   public final JSONObject json;
   public final int httpStatusCode;
   public final String referenceId;

   public SubrequestResult(JSONObject json) throws JSONException {
      this.json = json;
      JSONObject headers = json.getJSONObject("httpHeaders");
      if (headers != null) {
         HashMap headerMap = new HashMap();
         Iterator iterator = headers.keys();

         while (iterator.hasNext()) {
            String key = (String) iterator.next();
            headerMap.put(key, headers.get(key));
         }
      }

      // getInt also accepts a numeric string such as "200", but fails on non-numeric text.
      this.httpStatusCode = json.getInt("httpStatusCode");
      this.referenceId = json.getString("referenceId");
   }

   @Override
   public final String toString() {
      return this.json.toString();
   }
}
