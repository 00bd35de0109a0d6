/*
 * Builds a composite request whose body lists several sub-requests, each tagged with its
 * referenceId. The map order gives the array order.
 */
package app.salesforce.auth;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.hash.Formatter;

public final class CompositeRequest extends DateFormats {
   public CompositeRequest(String apiVersion, boolean allOrNone, LinkedHashMap requests) throws JSONException {
      super(2, Formatter.format(19, apiVersion), buildCompositeBody(allOrNone, requests), null);
   }

   /**
    * Example: a map {"a" -> r} with allOrNone true gives {"compositeRequest":[{...r's JSON...,
    * "referenceId":"a"}], "allOrNone":true}. A LinkedHashMap keeps insertion order, so later
    * sub-requests can refer to earlier ones by reference id.
    */
   private static JSONObject buildCompositeBody(boolean allOrNone, LinkedHashMap requests) throws JSONException {
      JSONArray array = new JSONArray();
      Iterator iterator = requests.entrySet().iterator();

      while (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry) iterator.next();
         String referenceId = (String) entry.getKey();
         JSONObject request = ((DateFormats) entry.getValue()).toJson();
         // Adding referenceId to the JSON from toJson overwrites any referenceId key that JSON
         // already has.
         request.put("referenceId", referenceId);
         array.put(request);
      }

      JSONObject body = new JSONObject();
      body.put("compositeRequest", array);
      // The allOrNone flag is passed through unchanged into the body.
      body.put("allOrNone", allOrNone);
      return body;
   }
}
