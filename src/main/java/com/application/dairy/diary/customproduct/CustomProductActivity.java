/*
 * Hosts the custom product screen. On creation it colours the status bar, sets up
 * salesforceDelegate, installs the Compose content and then obtains CustomProductViewModel. When a
 * user session exists, it gives the view model the repository, a local-database reader and an
 * AgriculturalProductSync. It then reads an external ID and a product name from the intent extras.
 * A non-empty external ID starts a LoadCustomProductsCoroutine in the view model's scope. Key-up
 * events and the resume and destroy callbacks are passed on to the delegate.
 */
package com.application.dairy.diary.customproduct;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.ViewModelStoreOwner;

import app.chat.AbstractPrefsHelper;
import app.ui.compose.ComposeContentLambda;
import app.syvano.DiagnosisSync;
import app.syvano.TreatmentSync;
import io.UserAccountRepo;
import app.lambdas.ComposeSetup;
import androidx.core.content.ContextCompat;
import app.sync3.TreatmentDoseSync;
import app.sync2.AgriculturalProductSync;

import com.application.dairy.diary.login.repo.GetDataFromLocalDB;
import com.application.dairy.diary.utils.BaseSFActivity;
import com.fonterra.dairydiary.beta1.R;

import java.util.ArrayList;

import kotlinx.coroutines.k0_2;

public final class CustomProductActivity extends BaseSFActivity {
    public po.c_2 salesforceDelegate;
    public CustomProductViewModel viewModel;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.green_dairy));
        po.c_2 voice = new po.c_2((Activity) this);
        voice.M();
        this.salesforceDelegate = voice;
        ComposeSetup.setContent(this, com.bumptech.glide.d_2.z(new ComposeContentLambda(this, 11), 421696377, true));
        CustomProductViewModel customProductViewModel = (CustomProductViewModel) new po.c_2((ViewModelStoreOwner) this).C(CustomProductViewModel.class);
        this.viewModel = customProductViewModel;
        UserAccountRepo repo = this.userSession;
        // With no user session, repository, localDb and productSource stay null, and the intent
        // extras are never read.
        if (repo != null) {
            customProductViewModel.repository = repo;
            customProductViewModel.localDb = new GetDataFromLocalDB(repo);
            new TreatmentSync(repo);
            new DiagnosisSync(repo);
            new TreatmentDoseSync(repo);
            customProductViewModel.productSource = new AgriculturalProductSync(repo);
            Bundle bundleExtras = getIntent().getExtras();
            if (bundleExtras != null) {
                CustomProductViewModel viewModel2 = this.viewModel;
                viewModel2.externalId = bundleExtras.getString("externalid");
                CustomProductViewModel viewModel3 = this.viewModel;
                // A missing Aspire_Id extra yields the empty string, so productName is not set to
                // null from here.
                viewModel3.productName.setValue(bundleExtras.getString("Aspire_Id", ""));
                CustomProductViewModel viewModel4 = this.viewModel;
                String externalId = viewModel4.externalId;
                // Null and empty IDs both skip loading. For example, extras holding only Aspire_Id
                // set the name but load no products.
                if (externalId != null && externalId.length() != 0) {
                    CustomProductViewModel customProductViewModel2 = this.viewModel;
                    String externalId2 = customProductViewModel2.externalId;
                    kotlinx.coroutines.scheduling.c_2 dispatcher = k0_2.b;
                    // The coroutine is given a new state that starts with an empty ArrayList.
                    ParcelableSnapshotMutableState productsState = com.bumptech.glide.e_2.X(new ArrayList<>());
                    vl.x_2.x(AbstractPrefsHelper.getViewModelScope(customProductViewModel2), dispatcher, 0, new LoadCustomProductsCoroutine(customProductViewModel2, productsState, externalId2, null), 2);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        po.c_2 salesforceActivityDelegate = this.salesforceDelegate;
        // salesforceDelegate is assigned in onCreate and is read here without a null check.
        salesforceActivityDelegate.N();
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        try {
            po.c_2 salesforceActivityDelegate = this.salesforceDelegate;
            // When O returns true, onKeyUp returns true and super.onKeyUp is skipped. Otherwise
            // the superclass result is returned.
            if (!salesforceActivityDelegate.O(keyCode, event)) {
                return super.onKeyUp(keyCode, event);
            }
            return true;
        } catch (Exception e) {
            String message = "keyboard Error " + e;
            wn.a_2.b().a(null, null, message);
            return false;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        po.c_2 salesforceActivityDelegate = this.salesforceDelegate;
        salesforceActivityDelegate.P();
    }
}
