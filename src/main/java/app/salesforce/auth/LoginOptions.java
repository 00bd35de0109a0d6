/*
 * Holds OAuth login settings and flattens them into a Bundle. The three constructors chain down to
 * the four-argument one, which sets the fixed fields. loginUrl, jwt and additionalParams can still
 * be changed after construction. Bundle keys are loginUrl, oauthCallbackUrl, oauthClientId,
 * oauthScopes and jwt. The additional parameters go under "addlParams" only when present.
 */
package app.salesforce.auth;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class LoginOptions {
   public Map additionalParams;
   public String jwt;
   public String loginUrl;
   public final String oauthCallbackUrl;
   public final String oauthClientId;
   public final String[] oauthScopes;

   public LoginOptions(String loginUrl, String oauthCallbackUrl, String oauthClientId, String[] oauthScopes, String jwt, HashMap additionalParams) {
      // The parameter order differs between overloads: this one takes the scopes before jwt, and
      // the one it calls takes jwt before the scopes.
      this(loginUrl, oauthCallbackUrl, oauthClientId, jwt, oauthScopes);
      this.additionalParams = additionalParams;
   }

   public LoginOptions(String loginUrl, String oauthCallbackUrl, String oauthClientId, String jwt, String[] oauthScopes) {
      this(loginUrl, oauthCallbackUrl, oauthClientId, oauthScopes);
      this.jwt = jwt;
   }

   public LoginOptions(String loginUrl, String oauthCallbackUrl, String oauthClientId, String[] oauthScopes) {
      this.loginUrl = loginUrl;
      this.oauthCallbackUrl = oauthCallbackUrl;
      this.oauthClientId = oauthClientId;
      this.oauthScopes = oauthScopes;
   }

   public final Bundle toBundle() {
      Bundle bundle = new Bundle();
      bundle.putString("loginUrl", this.loginUrl);
      bundle.putString("oauthCallbackUrl", this.oauthCallbackUrl);
      bundle.putString("oauthClientId", this.oauthClientId);
      bundle.putStringArray("oauthScopes", this.oauthScopes);
      bundle.putString("jwt", this.jwt);
      Map params = this.additionalParams;
      // A null or empty map adds no "addlParams" key at all. A reader must therefore treat a
      // missing key as no extra parameters.
      if (params != null && params.size() > 0) {
         // The entries are copied into a HashMap so the value stored in the Bundle is Serializable
         // whatever Map type was supplied.
         HashMap copy = new HashMap();
         copy.putAll(params);
         bundle.putSerializable("addlParams", copy);
      }

      return bundle;
   }
}
