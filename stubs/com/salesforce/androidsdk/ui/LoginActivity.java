// Stand-in for com.salesforce.androidsdk.ui.LoginActivity (Salesforce Mobile SDK): the sign-in screen. Here a
// plain form (login server, username, password, a "Log In" button) instead of the OAuth web page: the org
// stand-in signs the user in with what is entered, the SDK keeps the user account it gives (and the admin
// settings the org attaches to the user) as the current user, and the app carries on where the SDK would
// hand on: back to the activity that asked for sign-in, or to the app's launcher activity when the form was
// the first screen. No OAuth, no network.
package com.salesforce.androidsdk.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.app.SalesforceSDKManager;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import io.UserAccountRepo;
import orgstandin.Org;

public class LoginActivity extends Activity {
    protected EditText serverField;
    protected EditText usernameField;
    protected EditText passwordField;
    protected TextView errorText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SalesforceSDKManager manager = SalesforceSDKManager.n();
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        form.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(this);
        title.setText("Log In");
        form.addView(title);

        serverField = field("Login server", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        serverField.setText(manager.p().i().b);
        form.addView(serverField);
        usernameField = field("Username", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        form.addView(usernameField);
        passwordField = field("Password", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        form.addView(passwordField);

        Button logIn = new Button(this);
        logIn.setText("Log In");
        logIn.setTag("sf__login_button");
        logIn.setOnClickListener(v -> signIn());
        form.addView(logIn);

        errorText = new TextView(this);
        errorText.setTag("sf__login_error");
        errorText.setVisibility(View.GONE);
        form.addView(errorText);
        setContentView(form);
    }

    private EditText field(String hint, int inputType) {
        EditText field = new EditText(this);
        field.setHint(hint);
        field.setTag(hint);
        field.setInputType(inputType);
        field.setSingleLine(true);
        return field;
    }

    /** Signs in with what the form holds; shows why when the org refuses. */
    protected void signIn() {
        String server = serverField.getText().toString().trim();
        String username = usernameField.getText().toString().trim();
        String password = passwordField.getText().toString();
        Org.Session session;
        try {
            session = Org.get().signIn(username, password);
        } catch (Org.OrgException e) {
            showError("Sign-in failed: " + e.getMessage());
            return;
        }
        SalesforceSDKManager manager = SalesforceSDKManager.n();
        if (!server.isEmpty()) {
            manager.p().setSelectedLoginServer("Custom", server);
        }
        UserAccountRepo user = new UserAccountRepo();
        user.authToken = session.accessToken;
        user.refreshToken = session.refreshToken;
        user.loginServer = server.isEmpty() ? manager.p().i().b : server;
        user.instanceUrl = Org.instanceUrl();
        user.idUrl = user.loginServer + "/id/" + session.orgId + "/" + session.userId;
        user.orgId = session.orgId;
        user.userId = session.userId;
        user.username = session.user.optString("Username", username);
        user.firstName = text(session.user, "FirstName");
        user.lastName = text(session.user, "LastName");
        user.email = text(session.user, "Email");
        user.displayName = user.firstName != null || user.lastName != null
                ? ((user.firstName != null ? user.firstName + " " : "") + (user.lastName != null ? user.lastName : "")).trim()
                : user.username;
        user.communityId = text(session.user, "CommunityId");
        user.communityUrl = text(session.user, "CommunityUrl");
        user.farmId = text(session.user, "FarmId");
        UserAccountManager.getInstance().createAccount(user);
        manager.getAdminSettingsManager().setPrefs(customAttributes(session.user), user);
        onSignedIn(user);
    }

    /** Hands on to the app: back to the activity that asked, or to the launcher when nothing is below. */
    protected void onSignedIn(UserAccountRepo user) {
        setResult(RESULT_OK);
        if (isTaskRoot()) {
            Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (launch != null) {
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(launch);
            }
        }
        finish();
    }

    /** Shows why the sign-in did not go through. */
    public void showError(String message) {
        errorText.setText(message);
        errorText.setVisibility(View.VISIBLE);
    }

    /** The biometric prompt: this stand-in has no biometric unlock, so it shows the form's password field. */
    public void C() {
        if (passwordField != null) {
            passwordField.requestFocus();
        }
    }

    private static String text(JSONObject record, String field) {
        Object value = record.opt(field);
        return value == null || value == JSONObject.NULL ? null : value.toString();
    }

    /** The admin settings the org attaches to the user (its CustomAttributes object), as text. */
    private static Map<String, String> customAttributes(JSONObject user) {
        Map<String, String> settings = new HashMap<>();
        JSONObject attributes = user.optJSONObject("CustomAttributes");
        if (attributes != null) {
            Iterator<String> keys = attributes.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = attributes.opt(key);
                if (value != null && value != JSONObject.NULL) {
                    settings.put(key, value.toString());
                }
            }
        }
        return settings;
    }
}
