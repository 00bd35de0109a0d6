// Stand-in for com.salesforce.androidsdk.mobilesync.config.SyncsConfig (MobileSync): the named syncs the app's
// user store is set up with, read from the app's res/raw/usersyncs.json ({"syncs": [{"syncName", "syncType",
// "soupName", "target", "options"}, ...]}). configs is null when the app ships no such file.
package com.salesforce.androidsdk.mobilesync.config;

import android.content.Context;

import org.json.JSONArray;

public class SyncsConfig {
    /** The syncs of the config, or null. */
    public final JSONArray configs;

    public SyncsConfig(Context context) {
        this.configs = app.core2.ConfigReader.readRawArray(context, "usersyncs", "syncs");
    }
}
