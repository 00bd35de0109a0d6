/*
 * Activity whose onCreate wires a SalesforceActivityDelegate and copies launch extras into fields,
 * and whose resume, key-up and destroy callbacks forward to that delegate. Once the client is
 * ready, it loads a Questions object from the questions.json asset with Gson, builds MhcViewModel
 * through MhcViewModelFactory and sets the Compose content, but only when the inherited
 * userSession is present.
 */
package com.application.dairy.diary.monthlyhyginecheck;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.KeyEvent;

import app.lambdas.ComposeSetup;
import kotlin.jvm.internal.Intrinsics;
import app.rollbar.Rollbar;
import app.salesforce.auth.CoroutineScopeHolder;
import app.ui.compose.ComposeContentLambda;

import com.application.dairy.diary.monthlyhyginecheck.model.Questions;
import com.application.dairy.diary.monthlyhyginecheck.presentation.MhcViewModel;
import com.application.dairy.diary.monthlyhyginecheck.presentation.MhcViewModelFactory;
import com.application.dairy.diary.utils.BaseSFActivity;
import com.bumptech.glide.d_2;
import com.fonterra.dairydiary.beta1.R;
import com.google.gson.Gson;

import delegates.SalesforceActivityDelegate;

import io.UserAccountRepo;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import kotlin.text.Charsets;

import androidx.core.content.ContextCompat;

public final class MHCActivity extends BaseSFActivity {
    /**
     * Assigned in onCreate. onResume, onKeyUp and onDestroy throw an uninitialized-property
     * exception if it is still null.
     */
    public SalesforceActivityDelegate salesforceDelegate;
    public MhcViewModel viewModel;
    /**
     * String extras fall back to empty text, so onCreate never stores null in farm, farmId or
     * recordingSelectedMonth.
     */
    public String farm = "";
    public String farmId = "";
    public int month;
    public int index;
    public String recordingSelectedMonth = "";

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.green_dairy));
        SalesforceActivityDelegate delegate = new SalesforceActivityDelegate((Activity) this);
        delegate.onCreate();
        salesforceDelegate = delegate;
        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            // Missing int extras read as 0, so index and month become 0 when absent.
            index = extras.getInt("index");
            month = extras.getInt("month");
            String farmC = extras.getString("farm_c");
            farm = farmC == null ? "" : farmC;
            String farmIdValue = extras.getString("farm_id");
            farmId = farmIdValue == null ? "" : farmIdValue;
            extras.getInt("year_c", 2023);
            String recordingMonthValue = extras.getString("recordingSelectedMonth");
            recordingSelectedMonth = recordingMonthValue != null ? recordingMonthValue : "";
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SalesforceActivityDelegate delegate = salesforceDelegate;
        if (delegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("salesforceActivityDelegate");
            throw null;
        }
        delegate.onDestroy();
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        try {
            SalesforceActivityDelegate delegate = salesforceDelegate;
            if (delegate == null) {
                Intrinsics.throwUninitializedPropertyAccessException("salesforceActivityDelegate");
                throw null;
            }
            // The delegate gets the key event first; the base class handles it only when the
            // delegate returns false.
            if (delegate.onKeyUp(keyCode, event) || super.onKeyUp(keyCode, event)) {
                return true;
            }
        } catch (Exception exception) {
            // Any exception from either handler is reported to Rollbar, and the event then counts
            // as unhandled.
            String message = "keyboard Error " + exception;
            Intrinsics.checkNotNullParameter(message, "error");
            Rollbar.instance().logError(null, null, message);
        }
        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        SalesforceActivityDelegate delegate = salesforceDelegate;
        if (delegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("salesforceActivityDelegate");
            throw null;
        }
        delegate.onResume();
    }

    @Override
    public final void onClientReady(CoroutineScopeHolder scopeHolder) {
        super.onClientReady(scopeHolder);
        String json;
        try {
            InputStream stream = getAssets().open("questions.json");
            // The buffer is sized from available() and filled by a single read call; a null stream
            // gives an empty buffer and therefore empty text.
            byte[] buffer = new byte[stream != null ? stream.available() : 0];
            if (stream != null) {
                stream.read(buffer);
            }
            if (stream != null) {
                stream.close();
            }
            Charset charset = Charsets.UTF_8;
            json = new String(buffer, charset);
        } catch (IOException exception) {
            exception.printStackTrace();
            json = null;
        }
        // Gson returns null for null input, so a failed read leaves questions null, and the check
        // below throws when userSession is set.
        Questions questions = new Gson().fromJson(json, Questions.class);
        // Without userSession no view model or content is created, so viewModel stays null.
        if (userSession != null) {
            Intrinsics.checkNotNullExpressionValue(questions, "question");
            UserAccountRepo userAccountRepo = userSession;
            Intrinsics.checkNotNull(userAccountRepo);
            MhcViewModelFactory factory = new MhcViewModelFactory(questions, userAccountRepo);
            // The factory ignores the requested class and always builds MhcViewModel from these
            // questions and userAccountRepo.
            viewModel = (MhcViewModel) new SalesforceActivityDelegate(this, factory).get(MhcViewModel.class);
            ComposeSetup.setContent(this, d_2.z(new ComposeContentLambda(this, 14), -60251135, true));
        }
    }
}
