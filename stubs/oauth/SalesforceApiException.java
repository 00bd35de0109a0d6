// Stand-in for the Salesforce Mobile SDK's OAuth2 refusal (OAuthFailedException) under the made-up name
// oauth.SalesforceApiException: the HTTP status and the token endpoint's error body.
package oauth;

import app.repro.StepScreenshot;

public class SalesforceApiException extends Exception {
    public final int statusCode;
    public final StepScreenshot errorBody;

    public SalesforceApiException(int statusCode, StepScreenshot errorBody) {
        super(errorBody != null ? errorBody.errorCode + ": " + errorBody.errorDescription : "status " + statusCode);
        this.statusCode = statusCode;
        this.errorBody = errorBody;
    }
}
