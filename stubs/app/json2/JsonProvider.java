// Stand-in for the reporting SDK's request part provider app.json2.JsonProvider: gives one named
// entry of a request (a KeyValue) with a flag that is true when it holds nothing.
package app.json2;

import org.json.JSONException;

import kotlin.Pair;

public interface JsonProvider {
    Pair fromJson() throws JSONException;
}
