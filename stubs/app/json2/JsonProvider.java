// Stand-in for the reporting SDK's request part provider app.json2.JsonProvider: gives one named
// entry of a request (a KeyValue) with a flag that is true when it holds nothing.
package app.json2;

import org.json.JSONException;

import app.core.Pair2;

public interface JsonProvider {
    Pair2 fromJson() throws JSONException;
}
