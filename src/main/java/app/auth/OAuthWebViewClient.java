/*
 * Serves as the WebViewClient for two kinds of page, chosen by the kind code given at
 * construction, and casts owner to a different type for each. Kind 0 treats owner as a k0.a1_2
 * state: each page start stores whether the view can go back, and each URL given to the string
 * overload opens in an outside activity. Kind 1 treats owner as an ep.n_2 and runs a login page.
 * It spots the redirect URL and reads an error or code from it, answers client certificate
 * requests, refuses SSL errors and tidies the layout when a page finishes. Other codes get plain
 * WebViewClient behaviour.
 */
package app.auth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.ClientCertRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.fonterra.dairydiary.beta1.R;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.ui.LoginActivity;

import java.util.HashMap;
import java.util.Locale;

public final class OAuthWebViewClient extends WebViewClient implements fp.a_2 {
    public final int kind;
    public final Object owner;

    public OAuthWebViewClient(Object owner, int kindCode) {
        this.kind = kindCode;
        this.owner = owner;
    }

    private boolean shouldkind0verrideUrlLoading(WebView view, String url) {
        vl.x_2.j(view);
        try {
            // The URL is always reported as handled, even when no activity can open it and the
            // exception is dropped, so the WebView never loads it itself.
            view.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
        }
        return true;
    }

    private boolean shouldkind1verrideUrlLoading(WebView view, WebResourceRequest request) {
        SalesforceSDKManager.n();
        Uri url = request.getUrl();
        // This fixed URL is always consumed and never loaded. C() is called only when the owner's
        // activity is a LoginActivity.
        if (url.toString().equals("mobilesdk://biometric/authentication/prompt")) {
            ap.b_2 policy = SalesforceSDKManager.n().h();
            if (policy.h() && policy.h()) {
                Activity activity = ((ep.n_2) owner).h;
                if (activity != null && (activity instanceof LoginActivity)) {
                    ((LoginActivity) activity).C();
                }
            }
            return true;
        }
        String host = url.getHost();
        synchronized (SalesforceSDKManager.n()) {
        }
        if (host != null) {
            ((ep.n_2) owner).getClass();
            ep.n_2.c().contains(host);
        }
        // only the login redirect is handled here, everything else loads in the WebView
        boolean isRedirect = url.toString().replace("///", "/").toLowerCase(Locale.US).startsWith(((ep.n_2) owner).d.b.replace("///", "/").toLowerCase(Locale.US));
        if (isRedirect) {
            // Parameters are read from the fragment first. Only when that yields an empty map is
            // the query string parsed instead.
            HashMap queryMap = ac.c_2.L0(url.getEncodedFragment());
            if (queryMap.size() == 0) {
                queryMap = ac.c_2.L0(url.getEncodedQuery());
            }
            String error = (String) queryMap.get("error");
            // An error parameter takes precedence: any code is ignored, and the error and its
            // description go to the owner's g.
            if (error != null) {
                String errorDescription = (String) queryMap.get("error_description");
                ((ep.n_2) owner).g(error, errorDescription, null);
            } else {
                String code = (String) queryMap.get("code");
                ep.n_2 loginController2 = (ep.n_2) owner;
                loginController2.getClass();
                // A redirect without an error passes its code, which may be null, to a new ep.e_2
                // run through execute.
                new ep.e_2(1, loginController2, code).execute(new Void[0]);
            }
        }
        return isRedirect;
    }

    @Override
    public final void l() {
        // owner is cast to ep.n_2 here whatever the kind, so this works only on kind 1 clients. A
        // kind 0 owner would throw ClassCastException once the flag is set.
        if (SalesforceSDKManager.n().s) {
            ((ep.n_2) owner).a();
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView view, String url) {
        switch (kind) {
            case 1:
                // The parent is cast to RelativeLayout. A null parent skips the spinner and button
                // steps, but the WebView is still made visible.
                View relativeLayout = (RelativeLayout) view.getParent();
                if (relativeLayout != null) {
                    View progressBar = (ProgressBar) relativeLayout.findViewById(R.id.sf__loading_spinner);
                    if (progressBar != null) {
                        progressBar.setVisibility(View.INVISIBLE);
                    }
                }
                view.setVisibility(View.VISIBLE);
                if (url.contains("frontdoor.jsp") && relativeLayout != null) {
                    View button = (Button) relativeLayout.findViewById(R.id.sf__idp_login_button);
                    if (button != null) {
                        button.setVisibility(View.INVISIBLE);
                    }
                    View button2 = (Button) relativeLayout.findViewById(R.id.sf__bio_login_button);
                    if (button2 != null) {
                        button2.setVisibility(View.INVISIBLE);
                    }
                }
                fp.c_2.a.a();
                super.onPageFinished(view, url);
                return;
            default:
                super.onPageFinished((WebView) view, (String) url);
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView view, String str, Bitmap bitmap) {
        switch (kind) {
            case 0:
                vl.x_2.m(view, "view");
                ((k0.a1_2) owner).setValue(view.canGoBack());
                return;
            default:
                super.onPageStarted((WebView) view, (String) str, (Bitmap) bitmap);
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        switch (kind) {
            case 1:
                kotlinx.coroutines.c0_2.P("OAuthWebViewHelper", "Received client certificate request from server");
                ep.n_2 loginController = (ep.n_2) owner;
                // The owner's i and j supply the private key and certificate chain that
                // ClientCertRequest.proceed expects.
                request.proceed(loginController.i, loginController.j);
                return;
            default:
                super.onReceivedClientCertRequest((WebView) view, (ClientCertRequest) request);
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        switch (kind) {
            case 1:
                int messageRes;
                int primaryError = error.getPrimaryError();
                // The codes follow SslError: 0 is not yet valid, 1 expired, 2 host mismatch and 3
                // untrusted. Anything else, such as 4 for an invalid date, maps to the
                // unknown-error text.
                if (primaryError == 0) {
                    messageRes = R.string.sf__ssl_not_yet_valid;
                } else if (primaryError == 1) {
                    messageRes = R.string.sf__ssl_expired;
                } else if (primaryError == 2) {
                    messageRes = R.string.sf__ssl_id_mismatch;
                } else if (primaryError != 3) {
                    messageRes = R.string.sf__ssl_unknown_error;
                } else {
                    messageRes = R.string.sf__ssl_untrusted;
                }
                Context context = ((ep.n_2) owner).g;
                String string = context.getString(R.string.sf__ssl_error, context.getString(messageRes));
                String message = u.i_2.g("Received SSL error for server: ", string);
                ko.b_2 logger = kotlinx.coroutines.c0_2.e0();
                logger.getClass();
                logger.b(ko.a_2.ERROR, "OAuthWebViewHelper", message);
                Toast.makeText(((ep.n_2) owner).g, string, Toast.LENGTH_LONG).show();
                // Every SSL error is logged, shown as a long toast and then cancelled, so the page
                // never loads past it.
                handler.cancel();
                return;
            default:
                super.onReceivedSslError((WebView) view, (SslErrorHandler) handler, (SslError) error);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (kind) {
            case 0:
                return shouldkind0verrideUrlLoading(view, url);
            default:
                return super.shouldOverrideUrlLoading((WebView) view, (String) url);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        switch (kind) {
            case 1:
                return shouldkind1verrideUrlLoading(view, request);
            default:
                return super.shouldOverrideUrlLoading((WebView) view, (WebResourceRequest) request);
        }
    }
}
