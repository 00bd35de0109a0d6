/*
 * Builds the elrinex screen: onCreate colors the status bar, hands lifecycle and key events to a
 * SalesforceActivityDelegate, sets the Compose content and obtains an ElrinexViewModel. With a
 * user session it gives the view model its data source and repo, then reads the intent extras to
 * fill the aspire ID and launch up to two refreshes in the view model's scope. onDestroy, onResume
 * and onKeyUp forward to the same delegate, so they rely on onCreate having assigned it.
 */
package com.application.dairy.diary.elrinex;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.ViewModelStoreOwner;

import com.application.dairy.diary.login.repo.GetDataFromLocalDB;
import com.application.dairy.diary.utils.BaseSFActivity;
import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.fonterra.dairydiary.beta1.R;
import androidx.core.content.ContextCompat;
import app.lambdas.ComposeSetup;
import app.treatment2.TreatmentCalculator;
import app.syvano.DiagnosisSync;
import app.syvano.TreatmentSync;
import helpers.KtUtils;
import io.UserAccountRepo;
import app.rollbar.ErrorReporter;
import k0.MutableState2;
import app.sync3.BlockSync;
import salesforce.SalesforceActivityDelegate;
import app.chat.AbstractPrefsHelper;
import state.StateFactory;
import app.ui.compose.ComposeContentLambda;
import app.elrinex.sync.ElrinexViewModel;
import app.elrinex.sync.RefreshRecentElrinexAction;
import app.elrinex.sync.RefreshTreatmentPlanAction;

/**
 * Screen for one elrinex. Loading starts only when a user session exists, and what is loaded
 * depends on the intent extras.
 */
public final class ElrinexActivity extends BaseSFActivity {
    /**
     * Assigned in onCreate; its dataSource and repo stay unset when there is no user session.
     */
    public ElrinexViewModel viewModel;
    public SalesforceActivityDelegate salesforceActivityDelegate;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.green_dairy));
        // Created before setContent so that onDestroy, onResume and onKeyUp can use it.
        this.salesforceActivityDelegate = new SalesforceActivityDelegate((Activity) this);
        salesforceActivityDelegate.onCreate();

        ComposeContentLambda content = new ComposeContentLambda(this, 17);
        ComposeSetup.setContent(this, d_2.z(content, 1844581409, true));

        // A second delegate, built with the activity as its ViewModelStoreOwner, supplies the view
        // model; it is not the instance kept in salesforceActivityDelegate.
        viewModel = (ElrinexViewModel) new SalesforceActivityDelegate((ViewModelStoreOwner) this).get(ElrinexViewModel.class);
        // Set whether or not a session exists, unlike the fields assigned below.
        viewModel.factory = new TreatmentCalculator();
        BaseBundle extras;

        UserAccountRepo userSession = this.userSession;
        if (userSession != null) {

            viewModel.dataSource = new GetDataFromLocalDB(userSession);

            new TreatmentSync(userSession);
            new DiagnosisSync(userSession);

            viewModel.repo = new BlockSync(userSession);
            extras = getIntent().getExtras();
            // Without extras no refresh starts, and aspireId keeps whatever value the view model
            // gave it.
            if (extras != null) {
                viewModel.externalGuid = extras.getString("externalguid");

                // A missing or empty external GUID skips the recent elrinex refresh.
                String externalGuid = viewModel.externalGuid;
                if (externalGuid != null && externalGuid.length() != 0) {
                    KtUtils.launch(AbstractPrefsHelper.getViewModelScope(viewModel), null, 0,
                            new RefreshRecentElrinexAction(viewModel, null), 3);
                }
                MutableState2 aspireId = viewModel.aspireId;
                String string = extras.getString("Aspire_Id");
                // A missing "Aspire_Id" extra is stored as an empty string, so aspireId never
                // receives null.
                aspireId.setValue(string == null ? "" : string);

                String diagnosticsId = extras.getString("diagnosticsid");
                if (diagnosticsId == null) {
                    diagnosticsId = "";
                }
                // Only a non-empty diagnostics ID starts the treatment plan refresh. The null
                // check above turns a missing extra into "", so this length test cannot throw.
                // Each launch gets two newly created states.
                if (diagnosticsId.length() > 0) {
                    ParcelableSnapshotMutableState state = e_2.X(null);
                    ParcelableSnapshotMutableState state1 = StateFactory.createState();
                    KtUtils.launch(AbstractPrefsHelper.getViewModelScope(viewModel), null, 0,
                            new RefreshTreatmentPlanAction(viewModel, state, diagnosticsId, state1, null), 3);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        salesforceActivityDelegate.onDestroy();
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        try {
            // The delegate sees the key first, and because of the short-circuit the superclass
            // handler runs only when the delegate returns false.
            return salesforceActivityDelegate.onKeyUp(keyCode, keyEvent) || super.onKeyUp(keyCode, keyEvent);
        } catch (Exception e) {
            String message = "keyboard Error " + e;
            ErrorReporter.getInstance().logError(null, null, message);
            return false;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        salesforceActivityDelegate.onResume();
    }
}
