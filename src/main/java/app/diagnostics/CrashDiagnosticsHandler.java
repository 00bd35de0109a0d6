/*
 * Reads a JSON diagnostics response and copies the boolean at crashes.exit_info.enabled into the
 * diagnostics config store. If either nested object is missing, nothing is stored. Any exception
 * thrown while parsing or storing is caught and passed to JsonFields.getOrReport with a fixed
 * error message.
 */
package app.diagnostics;

import app.rensafen.DiagnosticsListener;

import app.factory2.ServiceRegistry;

import cq.n_2;

import app.json.JsonFields;

import org.json.JSONObject;

public final class CrashDiagnosticsHandler implements DiagnosticsListener {
    @Override
    public final void handleDiagnostics(String jsonData) {
        kotlin.Unit unit = n_2.a;
        // Null input returns at once, with nothing stored and nothing reported.
        if (jsonData != null) {
            Object result;
            try {
                JSONObject crashes = new JSONObject(jsonData).optJSONObject("crashes");
                if (crashes != null) {
                    JSONObject exitInfo = crashes.optJSONObject("exit_info");
                    if (exitInfo != null) {
                        // optBoolean yields false when the key is absent or not a boolean, so an
                        // exit_info object without "enabled" turns the flag off.
                        boolean enabled = exitInfo.optBoolean("enabled");
                        ((DiagnosticsConfig) ServiceRegistry.diagnosticsProvider.getValue()).getStore().setValue(DiagnosticsConfig.delegatedProperties[0], enabled);
                    }
                }
                result = unit;
            } catch (Throwable th) {
                result = eg.a_2.E(th);
            }
            JsonFields.getOrReport(result, unit, "Something went wrong parsing crash diagnostics response", true);
        }
    }

    @Override
    public final void onNoData() {
    }
}
