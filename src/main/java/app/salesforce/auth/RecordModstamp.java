/*
 * Reads a record id and checks that its systemModstamp parses with EncodedEvent.dateFormat. The
 * parsed date is not kept.
 */
package app.salesforce.auth;

import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public final class RecordModstamp {
   public final String id;

   public RecordModstamp(JSONObject json) throws ParseException, JSONException {
      this.id = json.getString("id");
      // A badly formatted stamp throws ParseException and aborts construction.
      EncodedEvent.dateFormat.parse(json.getString("systemModstamp"));
   }
}
