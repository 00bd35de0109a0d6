// Stand-in for com.salesforce.androidsdk.config.LoginServerManager (Salesforce Mobile SDK): the login server the
// sign-in goes to (i() is getSelectedLoginServer). Its one server is the org stand-in, at the address its
// setting names; the sign-in form may name another, which is then kept as the selection.
package com.salesforce.androidsdk.config;

import android.content.Context;
import android.content.SharedPreferences;

import orgstandin.Org;

public class LoginServerManager {
    /** A login server: its label and address (b). */
    public static final class LoginServer {
        public final String name;
        public final String b;

        public LoginServer(String name, String url) {
            this.name = name;
            this.b = url;
        }
    }

    private final SharedPreferences prefs;

    public LoginServerManager(Context context) {
        this.prefs = context.getSharedPreferences("loginServerPrefs", Context.MODE_PRIVATE);
    }

    /** The selected login server. */
    public LoginServer i() {
        return new LoginServer(prefs.getString("server_name", "Production"), prefs.getString("server_url", Org.instanceUrl()));
    }

    /** Selects the server at this address. */
    public void setSelectedLoginServer(String name, String url) {
        prefs.edit().putString("server_name", name).putString("server_url", url).commit();
    }
}
