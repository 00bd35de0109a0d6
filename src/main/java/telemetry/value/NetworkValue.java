/*
 * Captures the device's current connection as a Metric, writes it to JSON and parses arrays of
 * such objects back. currentNetwork asks ConnectivityManager through the NetworkCapabilities API
 * from API level 29 and through the older NetworkInfo API below it. The type string goes under "v"
 * and an optional carrier name under "name", the same keys parseArray reads.
 */
package telemetry.value;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import logging.CoreLogger;

public final class NetworkValue extends Metric {
    public String type;
    /**
     * Only the pre-29 cellular branch sets this; every other path leaves it null, so toJson omits
     * "name".
     */
    public String networkName;

    public static NetworkValue currentNetwork(Context context) {
        NetworkValue networkValue = new NetworkValue();
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        if (connectivityManager == null) {
            // Without a connectivity service neither API is tried and the result is
            // "no_connection".
            networkValue.type = "no_connection";
            return networkValue;
        } else if (Build.VERSION.SDK_INT >= 29) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if (networkCapabilities == null) {
                networkValue.type = "no_connection";
            } else if (networkCapabilities.hasTransport(0)) {
                networkValue.type = "Cellular";
            } else if (networkCapabilities.hasTransport(1)) {
                networkValue.type = "WiFi";
            } else {
                networkValue.type = "no_connection";
            }
            return networkValue;
        } else {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null) {
                networkValue.type = "no_connection";
            } else if (activeNetworkInfo.getType() == 1) {
                networkValue.type = "WiFi";
            } else if (activeNetworkInfo.getType() == 0) {
                String str = "Unknown";
                try {
                    // A missing telephony service makes this call throw, which is caught and
                    // logged, leaving the carrier as "Unknown".
                    str = ((TelephonyManager) context.getSystemService("phone")).getNetworkOperatorName();
                } catch (Exception e) {
                    CoreLogger.error("IBG-Core", "Got error while get Carrier", e);
                }
                networkValue.networkName = str;
                // These rows carry the subtype name rather than "Cellular", so the two API
                // branches report mobile networks with different strings.
                networkValue.type = activeNetworkInfo.getSubtypeName();
            }
            return networkValue;
        }
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject buildJson = buildJson(this.type);
        String str = this.networkName;
        if (str != null) {
            buildJson.put("name", str);
        }
        return buildJson;
    }

    public static ConcurrentLinkedQueue parseArray(JSONArray jSONArray) throws JSONException {
        ConcurrentLinkedQueue concurrentLinkedQueue = new ConcurrentLinkedQueue();
        for (int i = 0; i < jSONArray.length(); i++) {
            JSONObject jSONObject = jSONArray.getJSONObject(i);
            NetworkValue networkValue = new NetworkValue();
            networkValue.time = jSONObject.getDouble("t");
            networkValue.type = jSONObject.getString("v");
            if (jSONObject.has("name")) {
                networkValue.networkName = jSONObject.getString("name");
            }
            concurrentLinkedQueue.add(networkValue);
        }
        return concurrentLinkedQueue;
    }
}
