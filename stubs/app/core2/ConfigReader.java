// Stand-in for SmartStore's StoreConfig under the made-up name app.core2.ConfigReader: the soups the app's user
// store is set up with, read from the app's res/raw/userstore.json ({"soups": [{"soupName", "indexes"}, ...]}).
// configs is null when the app ships no such file.
package app.core2;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class ConfigReader {
    /** The soups of the config, or null. */
    public final JSONArray configs;

    public ConfigReader(Context context) {
        this.configs = readRawArray(context, "userstore", "soups");
    }

    /** The array under key of the JSON object in the app's raw resource of this name, or null. */
    public static JSONArray readRawArray(Context context, String resourceName, String key) {
        int id = context.getResources().getIdentifier(resourceName, "raw", context.getPackageName());
        if (id == 0) {
            return null;
        }
        try (InputStream in = context.getResources().openRawResource(id)) {
            byte[] bytes = new byte[in.available()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new JSONObject(new String(bytes, 0, read, StandardCharsets.UTF_8)).optJSONArray(key);
        } catch (IOException | JSONException e) {
            logs.Logger.getLogger(context, "SmartStore").log(logs.LogLevel.ERROR, "StoreConfig",
                    "Unhandled exception parsing json", e);
            return null;
        }
    }
}
