/*
 * Activity for the non-RVM flow. It sets the Compose content, obtains the DiaryViewModel through a
 * c_2 built on this activity, and seeds the view model from the launch intent. onCreate stores the
 * user session in the view model, copies the Aspire_Id and the start-date list into its state, and
 * then hands off at most one refresh: by diagnostics id when present, otherwise by sfid. The
 * delegate created first also gets the destroy, key-up and resume callbacks. onResume additionally
 * hands off a ResumeRefresh every time the activity returns.
 */
package com.application.dairy.diary.nonrvm;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.ViewModelStoreOwner;

import com.application.dairy.diary.login.repo.GetDataFromLocalDB;
import com.application.dairy.diary.utils.BaseSFActivity;
import com.fonterra.dairydiary.beta1.R;

import app.lambdas.i_2;

import app.syvano.DiagnosisSync;
import app.syvano.TreatmentSync;

import io.UserAccountRepo;

import java.util.ArrayList;

import po.c_2;

import app.diary.sync.AnimalTreatedRefresh;
import app.diary.sync.DiagnosticsRefresh;
import app.sync4.DiaryViewModel;
import sync.ResumeRefresh;

import treatment.DraftState;

import v2.k_2;

import vl.x_2;

import app.ui.compose.ComposeContentLambda;

public final class NonRvmActivity extends BaseSFActivity {
    /**
     * Set in onCreate; each lifecycle method below ends in a thrown exception if it was never set.
     */
    public c_2 salesforceActivityDelegate;
    public DiaryViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(k_2.getColor(this, R.color.green_dairy));
        c_2 salesforceActivityDelegate = new c_2((Activity) this);
        salesforceActivityDelegate.M();
        this.salesforceActivityDelegate = salesforceActivityDelegate;
        i_2.a(this, com.bumptech.glide.d_2.z(new ComposeContentLambda(this, 16), -696577291, true));
        c_2 viewModelProvider = new c_2((ViewModelStoreOwner) this);
        this.viewModel = (DiaryViewModel) viewModelProvider.C(DiaryViewModel.class);
        // A fresh draft is created on first launch. On recreation the draft held by the retained
        // view model is kept.
        if (savedInstanceState == null) {
            this.viewModel.draftState = new DraftState();
        }
        // With no user session, nothing more is read from the intent, so there are no
        // repositories, ids, start dates or refresh.
        UserAccountRepo userAccountRepo = this.userSession;
        if (userAccountRepo != null) {
            DiaryViewModel diaryViewModel2 = this.viewModel;
            if (diaryViewModel2 == null) {
                x_2.H("viewModel");
                throw null;
            }
            // The repo is stored and the repositories are set up before any refresh below is
            // handed off.
            diaryViewModel2.userAccountRepo = userAccountRepo;
            diaryViewModel2.initRepositories(userAccountRepo);
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                DiaryViewModel diaryViewModel3 = this.viewModel;
                if (diaryViewModel3 == null) {
                    x_2.H("viewModel");
                    throw null;
                }
                // A missing extra becomes an empty string, so the checks below only need to test
                // length.
                String string = extras.getString("Aspire_Id");
                if (string == null) {
                    string = "";
                }
                diaryViewModel3.aspireIdState.setValue(string);
                String string2 = extras.getString("diagnosticsid");
                if (string2 == null) {
                    string2 = "";
                }
                String sfid = extras.getString("sfid");
                if (sfid == null) {
                    sfid = "";
                }
                // This list is read from the intent rather than from extras, and a missing list
                // becomes an empty ArrayList.
                ArrayList parcelableArrayListExtra = getIntent().getParcelableArrayListExtra("User_Access_Start_Date");
                DiaryViewModel diaryViewModel4 = this.viewModel;
                if (diaryViewModel4 == null) {
                    x_2.H("viewModel");
                    throw null;
                }
                diaryViewModel4.startDates.setValue(parcelableArrayListExtra == null ? new ArrayList() : parcelableArrayListExtra);
                // diagnosticsid takes priority: when both ids are set, only the diagnostics
                // refresh is handed off, and when neither is set, no refresh is handed off.
                if (string2.length() > 0) {
                    DiaryViewModel diaryViewModel5 = this.viewModel;
                    if (diaryViewModel5 == null) {
                        x_2.H("viewModel");
                        throw null;
                    }
                    ParcelableSnapshotMutableState emptyState = com.bumptech.glide.e_2.X(null);
                    ParcelableSnapshotMutableState defaultState = l2.e_2.g();
                    x_2.x(ue.c_2.h0(diaryViewModel5), null, 0, new DiagnosticsRefresh(diaryViewModel5, emptyState, string2, defaultState, null), 3);
                } else if (sfid.length() > 0) {
                    DiaryViewModel diaryViewModel6 = this.viewModel;
                    if (diaryViewModel6 == null) {
                        x_2.H("viewModel");
                        throw null;
                    }
                    x_2.x(ue.c_2.h0(diaryViewModel6), null, 0, new AnimalTreatedRefresh(diaryViewModel6, sfid, null), 3);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        // The delegate is called only after super.onDestroy has returned.
        super.onDestroy();
        c_2 salesforceActivityDelegate = this.salesforceActivityDelegate;
        if (salesforceActivityDelegate != null) {
            salesforceActivityDelegate.N();
        } else {
            x_2.H("salesforceActivityDelegate");
            throw null;
        }
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        // Any Exception raised while checking or calling the delegate is caught, logged as
        // "keyboard Error" followed by its text, and the key is then reported as unhandled.
        try {
            c_2 salesforceActivityDelegate = this.salesforceActivityDelegate;
            if (salesforceActivityDelegate != null) {
                // Default key handling runs only when the delegate does not take the key;
                // otherwise true marks the key as handled.
                if (!salesforceActivityDelegate.O(keyCode, event)) {
                    return super.onKeyUp(keyCode, event);
                }
                return true;
            }
            x_2.H("salesforceActivityDelegate");
            throw null;
        } catch (Exception e) {
            String str = "keyboard Error " + e;
            x_2.m(str, "error");
            wn.a_2.b().a(null, null, str);
            return false;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        c_2 salesforceActivityDelegate = this.salesforceActivityDelegate;
        if (salesforceActivityDelegate != null) {
            salesforceActivityDelegate.P();
            DiaryViewModel diaryViewModel = this.viewModel;
            if (diaryViewModel != null) {
                // A new ResumeRefresh is handed off on every resume, including the first one right
                // after onCreate.
                x_2.x(ue.c_2.h0(diaryViewModel), null, 0, new ResumeRefresh(diaryViewModel, null), 3);
            } else {
                x_2.H("viewModel");
                throw null;
            }
        } else {
            x_2.H("salesforceActivityDelegate");
            throw null;
        }
    }
}
