/*
 * Screen activity that ties a Compose UI and a TreatmentPlanViewModel to the signed-in user, then
 * uses the launching intent to choose which record to load. onCreate runs the base user lookup
 * first, creates an ActivityDelegate that onDestroy, onKeyUp and onResume all forward to, sets the
 * Compose content and gives the view model its user-scoped data sources. Loads run as coroutines
 * in the view model's scope: one chosen from the intent extras at creation, and LoadDataSuspend on
 * every resume.
 */
package com.application.dairy.diary.wholeherdtreatment;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.ViewModelStoreOwner;

import com.application.dairy.diary.login.repo.GetDataFromLocalDB;
import com.application.dairy.diary.utils.BaseSFActivity;
import com.bumptech.glide.d_2;
import com.fonterra.dairydiary.beta1.R;

import delegate.ActivityDelegate;
import dialogs.DialogUtilsKt;
import app.syvano.DiagnosisSync;
import app.syvano.TreatmentSync;
import io.UserAccountRepo;
import app.ui.compose.ComposeContentLambda;
import app.constants.EnumNameMapper;
import app.model2.MediaItem;
import app.chat.AbstractPrefsHelper;
import reporting.ErrorReporter;
import k0.MutableState2;
import support.KotlinSupport;
import androidx.core.content.ContextCompat;
import app.treatment.sync.LoadDataSuspend;
import app.treatment.sync.RefreshRecentTreatments;
import app.treatment.sync.RefreshTreatmentData;
import app.treatment.sync.TreatmentPlanViewModel;

import java.util.ArrayList;

public final class WholeHerdTreatmentActivity extends BaseSFActivity {
    public ActivityDelegate salesforceActivityDelegate;
    public TreatmentPlanViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This call must come first because it fills userSession, which is read below, and it may
        // already have sent the user to the login screen.
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.green_dairy));
        ActivityDelegate salesforceActivityDelegate = new ActivityDelegate((Activity) this);
        salesforceActivityDelegate.onCreate();
        this.salesforceActivityDelegate = salesforceActivityDelegate;
        // The content lambda captures this activity; the number and flag are passed through
        // unchanged.
        DialogUtilsKt.setContent(this, d_2.z(new ComposeContentLambda(this, 20), 454669087, true));
        viewModel = (TreatmentPlanViewModel) new ActivityDelegate((ViewModelStoreOwner) this).get(TreatmentPlanViewModel.class);
        // The plan is replaced with a new MediaItem each time onCreate runs, before any load from
        // the extras is started.
        viewModel.treatmentPlan = new MediaItem();
        UserAccountRepo userdata = this.userSession;
        // With no user, the view model gets no data sources and nothing is loaded from the extras.
        if (userdata != null) {
            TreatmentPlanViewModel viewModel = this.viewModel;
            viewModel.fileStore = userdata;
            viewModel.localDb = new GetDataFromLocalDB(userdata);
            viewModel._localStorage = new TreatmentSync(userdata);
            viewModel._networkService = new DiagnosisSync(userdata);
            BaseBundle extras = getIntent().getExtras();
            // Each missing string extra becomes "", so the length checks below never see null.
            if (extras != null) {
                MutableState2 searchText = viewModel.searchText;
                String string = extras.getString("Aspire_Id");
                searchText.setValue(string == null ? "" : string);
                String string2 = extras.getString("diagnosticsid");
                String diagnosisid = string2 == null ? "" : string2;
                String string3 = extras.getString("sfid");
                String id = string3 == null ? "" : string3;
                ArrayList arrayListExtra = getIntent().getParcelableArrayListExtra("User_Access_Start_Date");
                // A missing list extra becomes an empty ArrayList rather than null.
                viewModel.selectedCategory.setValue(arrayListExtra == null ? new ArrayList<>() : arrayListExtra);
                // A diagnosis id takes precedence over a record id
                if (diagnosisid.length() > 0) {
                    ParcelableSnapshotMutableState diagnosis = com.bumptech.glide.e_2.X(null);
                    ParcelableSnapshotMutableState animalIdState = EnumNameMapper.createEmptyListState();
                    // Example: diagnosticsid "D1" with sfid "S1" starts only
                    // RefreshRecentTreatments, with fresh state holders for the diagnosis and the
                    // animal ids.
                    KotlinSupport.launch(AbstractPrefsHelper.getViewModelScope(viewModel), null, 0, new RefreshRecentTreatments(viewModel, diagnosis, diagnosisid, animalIdState, null), 3);
                } else if (id.length() > 0) {
                    // Example: diagnosticsid "" with sfid "S1" starts RefreshTreatmentData; when
                    // both are empty, no load starts here.
                    KotlinSupport.launch(AbstractPrefsHelper.getViewModelScope(viewModel), null, 0, new RefreshTreatmentData(viewModel, id, null), 3);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ActivityDelegate salesforceActivityDelegate = this.salesforceActivityDelegate;
        // This relies on onCreate having set the delegate, because the field is not checked for
        // null.
        salesforceActivityDelegate.onDestroy();
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        try {
            ActivityDelegate salesforceActivityDelegate = this.salesforceActivityDelegate;
            // The delegate sees the key first, and the superclass handles it only when the
            // delegate returns false.
            if (salesforceActivityDelegate.onKeyUp(keyCode, event) || super.onKeyUp(keyCode, event)) {
                return true;
            }
        } catch (Exception error) {
            String str = "keyboard Error " + error;
            ErrorReporter.getInstance().report(null, null, str);
        }
        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ActivityDelegate salesforceActivityDelegate = this.salesforceActivityDelegate;
        salesforceActivityDelegate.onResume();
        TreatmentPlanViewModel viewModel = this.viewModel;
        // This runs on every resume, including the first one after onCreate, so the data reloads
        // whenever the user comes back to the screen.
        KotlinSupport.launch(AbstractPrefsHelper.getViewModelScope(viewModel), null, 0, new LoadDataSuspend(viewModel, null), 3);
    }
}
