/*
 * Parses one composite sub-response: an optional id, a required success flag, and a required
 * errors array. Each entry of that array becomes an ApiError. toString returns the raw JSON.
 */
package app.salesforce.auth;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import jsonutil.JsonFields;

public final class CompositeSubresponse {
   public final JSONObject json;
   public final ArrayList errors = new ArrayList();
   public final String id;
   public final boolean success;

   public CompositeSubresponse(JSONObject json) throws JSONException {
      this.json = json;
      // id is read through JsonFields.getStringField, with null as the second argument.
      this.id = JsonFields.getStringField("id", null, json);
      this.success = json.getBoolean("success");
      // A missing "errors" key throws JSONException. An empty array leaves errors empty.
      Iterator iterator = JsonFields.toList(json.getJSONArray("errors")).iterator();

      while (iterator.hasNext()) {
         JSONObject errorJson = (JSONObject) iterator.next();
         // If any single error lacks statusCode, message or fields, the whole constructor fails.
         this.errors.add(new ApiError(errorJson));
      }
   }

   @Override
   public final String toString() {
      return this.json.toString();
   }
}
