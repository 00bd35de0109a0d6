// Stand-in for com.google.firebase.crashlytics.internal.model.StaticSessionData (Firebase Crashlytics):
// what is known of the app, the OS and the device when a session starts.
package com.google.firebase.crashlytics.internal.model;

public class StaticSessionData {
    public final String appIdentifier;
    public final String osVersion;
    public final String deviceModel;

    public StaticSessionData(String appIdentifier, String osVersion, String deviceModel) {
        this.appIdentifier = appIdentifier;
        this.osVersion = osVersion;
        this.deviceModel = deviceModel;
    }
}
