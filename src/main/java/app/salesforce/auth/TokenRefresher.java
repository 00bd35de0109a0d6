/*
 * Exchanges the refresh token stored on an Android account for new session values and writes those
 * values back to the account. getAuthToken reads the stored refresh token, login URL, client id,
 * instance URL and community URL, decrypting each with one key. It then calls
 * TokenClient.refreshHybridToken, and stores and returns the new values, each encrypted with the
 * same key. A rejection with status 400, 401 or 403 instead returns a bundle holding a login
 * Intent. Other API errors return the error code and message, and any other failure becomes a
 * NetworkErrorException.
 */
package app.salesforce.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.salesforce.androidsdk.app.SalesforceSDKManager;

import app.core.ClientManager;
import app.diary.forms.ErrorReporter;
import app.repro.StepScreenshot;
import app.work2.ApmEvent;
import kotlinx.coroutines.c0_2;
import oauth.HybridTokenResponse;
import oauth.SalesforceActivityDelegate;
import oauth.SalesforceApiException;
import tokens.TokenClient;

import java.net.URI;
import java.util.Map;

public final class TokenRefresher {
   public final ClientManager authClient;
   public String clientId;
   public String loginUrl;
   public final Object lock = new Object();
   public long lastRefreshTime = -1L;
   public boolean refreshing = false;

   public TokenRefresher(ClientManager authClient, String clientId, String loginUrl) {
      this.authClient = authClient;
      this.loginUrl = loginUrl;
      this.clientId = clientId;
   }

   /**
    * Static, and uses no instance state. The returned Bundle takes one of three shapes: encrypted
    * session values on success, a single "intent" entry asking for a new login, or errorCode and
    * errorMessage.
    */
   public static Bundle getAuthToken(Account account) throws NetworkErrorException {
      Bundle bundle = new Bundle();
      Context context = SalesforceSDKManager.n().d;
      AccountManager manager = AccountManager.get(context);
      String encryptionKey = SalesforceSDKManager.m();
      // The account password holds the refresh token. Each value read here goes through
      // ErrorReporter.decrypt with the key from SalesforceSDKManager.m(). The same key encrypts
      // everything written back below.
      String refreshToken = ErrorReporter.decrypt(manager.getPassword(account), encryptionKey);
      String loginUrl = ErrorReporter.decrypt(manager.getUserData(account, "loginUrl"), encryptionKey);
      String clientId = ErrorReporter.decrypt(manager.getUserData(account, "clientId"), encryptionKey);
      String instanceUrl = ErrorReporter.decrypt(manager.getUserData(account, "instanceUrl"), encryptionKey);
      String communityUrl = ErrorReporter.decrypt(manager.getUserData(account, "communityUrl"), encryptionKey);
      SalesforceSDKManager.n();
      Map additionalParams = SalesforceSDKManager.n().o().f;

      SalesforceApiException apiException;
      try {
         // The login URL must parse as a URI. A URISyntaxException falls to the generic catch and
         // surfaces as NetworkErrorException.
         HybridTokenResponse response = TokenClient.refreshHybridToken(SalesforceActivityDelegate.hybridDelegate, new URI(loginUrl), clientId, refreshToken, additionalParams);
         String accessToken = response.accessToken;
         String csrfToken = response.csrfToken;
         String contentSid = response.contentSid;
         String contentDomain = response.contentDomain;
         String vfSid = response.vfSid;
         String vfDomain = response.vfDomain;
         String lightningSid = response.lightningSid;
         String lightningDomain = response.lightningDomain;
         String newCommunityUrl = response.communityUrl;
         String newInstanceUrl = response.instanceUrl;

         // The instance URL is rewritten only when it changed, compared ignoring case. If the
         // stored instance URL is null, this line throws and the call ends as
         // NetworkErrorException.
         if (!instanceUrl.equalsIgnoreCase(newInstanceUrl)) {
            manager.setUserData(account, "instanceUrl", ErrorReporter.encrypt(newInstanceUrl, encryptionKey));
         }

         // An account with no stored community URL keeps none, even when the response carries one.
         if (communityUrl != null && !communityUrl.equalsIgnoreCase(newCommunityUrl)) {
            manager.setUserData(account, "communityUrl", ErrorReporter.encrypt(newCommunityUrl, encryptionKey));
         }

         // These session values, including the new access token under "authtoken", are overwritten
         // on every successful refresh whether or not they changed.
         manager.setUserData(account, "lightningDomain", ErrorReporter.encrypt(lightningDomain, encryptionKey));
         manager.setUserData(account, "lightningSid", ErrorReporter.encrypt(lightningSid, encryptionKey));
         manager.setUserData(account, "vfDomain", ErrorReporter.encrypt(vfDomain, encryptionKey));
         manager.setUserData(account, "vfSid", ErrorReporter.encrypt(vfSid, encryptionKey));
         manager.setUserData(account, "contentDomain", ErrorReporter.encrypt(contentDomain, encryptionKey));
         manager.setUserData(account, "contentSid", ErrorReporter.encrypt(contentSid, encryptionKey));
         manager.setUserData(account, "csrfToken", ErrorReporter.encrypt(csrfToken, encryptionKey));
         manager.setUserData(account, "authtoken", ErrorReporter.encrypt(accessToken, encryptionKey));
         // The returned bundle repeats the stored values in encrypted form. Its instance URL comes
         // from the response, not from the account.
         bundle.putString("authtoken", ErrorReporter.encrypt(accessToken, encryptionKey));
         bundle.putString("instanceUrl", ErrorReporter.encrypt(newInstanceUrl, encryptionKey));
         bundle.putString("lightningDomain", ErrorReporter.encrypt(lightningDomain, encryptionKey));
         bundle.putString("lightningSid", ErrorReporter.encrypt(lightningSid, encryptionKey));
         bundle.putString("vfDomain", ErrorReporter.encrypt(vfDomain, encryptionKey));
         bundle.putString("vfSid", ErrorReporter.encrypt(vfSid, encryptionKey));
         bundle.putString("contentDomain", ErrorReporter.encrypt(contentDomain, encryptionKey));
         bundle.putString("contentSid", ErrorReporter.encrypt(contentSid, encryptionKey));
         bundle.putString("csrfToken", ErrorReporter.encrypt(csrfToken, encryptionKey));
         // Only a successful refresh reaches this line. It commits the ApmEvent for this account
         // and then clears its pending field.
         ApmEvent.getInstance().forAccount(account).commit();
         ApmEvent.getInstance().pending = null;
         return bundle;
      } catch (SalesforceApiException e) {
         apiException = e;
      } catch (Exception e) {
         c0_2.C0("ClientManager", "Exception thrown while getting new auth token", e);
         throw new NetworkErrorException(e);
      }

      int statusCode = apiException.statusCode;
      // These statuses mean the refresh token is no longer accepted. For example, 401 returns the
      // login bundle, while 500 falls through to the error bundle.
      boolean invalidRefreshToken = statusCode == 401 || statusCode == 403 || statusCode == 400;
      StepScreenshot errorBody = apiException.errorBody;
      if (invalidRefreshToken) {
         c0_2.q0("ClientManager", "Invalid Refresh Token: (Error: " + errorBody.errorCode + ", Status Code: " + statusCode + ")", apiException);
         Bundle loginBundle = new Bundle();
         Intent intent = new Intent(context, SalesforceSDKManager.n().j);
         // The login Intent is limited to this app's package. FLAG_ACTIVITY_SINGLE_TOP reuses the
         // target activity when it is already on top.
         intent.setPackage(context.getPackageName());
         intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
         loginBundle.putParcelable("intent", intent);
         return loginBundle;
      }

      // bundle is still empty here, because the success writes never ran. Only the error fields
      // from the parsed error body are added.
      bundle.putString("errorCode", errorBody.errorCode);
      bundle.putString("errorMessage", errorBody.errorMessage);
      return bundle;
   }
}
