// Stand-in for the reporting SDK type app.files.JsonWritable: an aggregator that takes the JSON objects
// read from a log file one by one (writeJson) and gives what it collected (getData), as the hub's file
// operations (BatchFileOperation2, the held FileLogOperation) call it.
package app.files;

import org.json.JSONObject;

public interface JsonWritable<T0> {
    void writeJson(JSONObject json);

    T0 getData();
}
