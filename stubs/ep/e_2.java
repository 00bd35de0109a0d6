// Stand-in for the Salesforce Mobile SDK's shrunk token-exchange task ep.e_2 (the OAuth code from the login
// page traded for tokens). There is no OAuth server here (the org stand-in signs in through the sign-in form),
// so a code cannot be traded: the task reports that to the login controller.
package ep;

import android.os.AsyncTask;

public class e_2 extends AsyncTask<Void, Void, String> {
    private final n_2 controller;
    private final String code;

    public e_2(int kind, n_2 controller, String code) {
        this.controller = controller;
        this.code = code;
    }

    @Override
    protected String doInBackground(Void... nothing) {
        return code == null ? "No authorization code in the redirect" : "Web sign-in is not available; use the sign-in form";
    }

    @Override
    protected void onPostExecute(String error) {
        controller.g("invalid_grant", error, null);
    }
}
