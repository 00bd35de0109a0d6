/*
 * Receives the response of an asynchronous request, once per call.
 */
package app.salesforce.auth;

public interface ResponseCallback {
   void onResult(UnitValue response);
}
