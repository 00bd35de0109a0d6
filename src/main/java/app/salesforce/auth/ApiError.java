/*
 * Wraps one API error JSON object and keeps its statusCode. It also requires message and fields to
 * be present. toString returns the raw JSON.
 */
package app.salesforce.auth;

import org.json.JSONException;
import org.json.JSONObject;

import jsonutil.JsonFields;

public final class ApiError {
   public final JSONObject json;
   public final String statusCode;

   public ApiError(JSONObject json) throws JSONException {
      this.json = json;
      this.statusCode = json.getString("statusCode");
      // message and fields are read only so that a missing key throws JSONException here.
      json.getString("message");
      JsonFields.toList(json.getJSONArray("fields"));
   }

   @Override
   public final String toString() {
      return this.json.toString();
   }
}
