/*
 * Hosts a screen whose content comes from a MultiLambda given an optional start destination from
 * the launch intent, and prepares an OsamViewModel for it. onCreate builds a c_2 delegate and
 * calls its M; the later callbacks call N, O and P on that same delegate, so they rely on onCreate
 * having run. When the inherited userSession is present, the view model gets its sync and
 * local-data helpers plus identifiers from the intent extras, and at most one refresh is handed to
 * x_2.x. onResume hands over a further refresh only while refreshPending is set.
 */
package com.application.dairy.diary.osam;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.lifecycle.ViewModelStoreOwner;

import com.application.dairy.diary.login.repo.GetDataFromLocalDB;
import com.application.dairy.diary.utils.BaseSFActivity;
import com.bumptech.glide.d_2;
import com.fonterra.dairydiary.beta1.R;

import app.syvano.DiagnosisSync;
import app.syvano.TreatmentSync;

import app.lambdas.i_2;

import io.UserAccountRepo;

import java.util.ArrayList;

import diagnostics.flow.AnimalTreatedRefresher;
import diagnostics.flow.OsamViewModel;
import diagnostics.flow.RecentDiagnosticsRefresher;
import osamviewmodel.RefreshOnResume;

import po.c_2;

import v2.k_2;

import vl.x_2;

import app.retry.MultiLambda;

public final class OSAMActivity extends BaseSFActivity {
    public c_2 salesforceActivityDelegate;
    public OsamViewModel osamViewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(k_2.getColor(this, R.color.green_dairy));
        c_2 delegate = new c_2((Activity) this);
        delegate.M();
        salesforceActivityDelegate = delegate;
        // A second c_2, built around this activity as a ViewModelStoreOwner, supplies the
        // OsamViewModel through C.
        this.osamViewModel = (OsamViewModel) new c_2((ViewModelStoreOwner) this).C(OsamViewModel.class);
        BaseBundle option = getIntent().getExtras();
        String startDestination = option != null ? option.getString("nav_arg_start_destination") : null;
        BaseBundle keyCheckExtras = getIntent().getExtras();
        if (keyCheckExtras != null) {
            keyCheckExtras.containsKey("nav_arg_start_destination");
        }
        // The start destination is null when the intent has no extras or lacks the
        // nav_arg_start_destination key.
        MultiLambda content = new MultiLambda(13, this, startDestination);
        i_2.a(this, d_2.z(content, -2067897119, true));
        UserAccountRepo userSession = this.userSession;
        // Without a userSession, none of the view model wiring or extras reading below takes
        // place.
        if (userSession != null) {
            OsamViewModel viewModel = this.osamViewModel;
            viewModel.userAccountRepo = userSession;
            viewModel.treatmentSync = new TreatmentSync(userSession);
            viewModel.diagnosisSync = new DiagnosisSync(userSession);
            viewModel.localDataSource = new GetDataFromLocalDB(viewModel.userAccountRepo);
            BaseBundle extras = getIntent().getExtras();
            if (extras != null) {
                String aspireId = extras.getString("Aspire_Id");
                // Missing string extras become "", so the length() checks below never see null
                // from these keys.
                viewModel.aspireId.setValue(aspireId == null ? "" : aspireId);
                String diagnosticsId = extras.getString("diagnosticsid");
                viewModel.diagnosticsId.setValue(diagnosticsId == null ? "" : diagnosticsId);
                String sfId = extras.getString("sfid");
                viewModel.sfId.setValue(sfId != null ? sfId : "");
                viewModel.isFromOsam = extras.getBoolean("isfromosam", false);
                ArrayList userAccessStartDates = getIntent().getParcelableArrayListExtra("User_Access_Start_Date");
                viewModel.userAccessStartDates.setValue(userAccessStartDates == null ? new ArrayList<>() : userAccessStartDates);
                // A non-empty diagnosticsId takes precedence: sfId is checked only when
                // diagnosticsId is empty, and neither refresh starts when both are empty.
                if (((CharSequence) viewModel.diagnosticsId.getValue()).length() > 0) {
                    x_2.x(ue.c_2.h0(viewModel), null, 0, new RecentDiagnosticsRefresher(viewModel, null), 3);
                } else if (((CharSequence) viewModel.sfId.getValue()).length() > 0) {
                    x_2.x(ue.c_2.h0(viewModel), null, 0, new AnimalTreatedRefresher(viewModel, null), 3);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        salesforceActivityDelegate.N();
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        try {
            // Any exception from the delegate or the superclass is passed as text to wn.a_2, and
            // the key is then reported as unhandled.
            if (salesforceActivityDelegate.O(keyCode, event) || super.onKeyUp(keyCode, event)) {
                return true;
            }
        } catch (Exception ex) {
            String error = "keyboard Error " + ex;
            wn.a_2.b().a(null, null, error);
        }
        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        salesforceActivityDelegate.P();
        OsamViewModel viewModel = this.osamViewModel;
        if (viewModel.refreshPending) {
            x_2.x(ue.c_2.h0(viewModel), null, 0, new RefreshOnResume(viewModel, null), 3);
            // The flag is cleared right after the refresh is handed off, so later resumes do
            // nothing until something sets it again.
            viewModel.refreshPending = false;
        }
    }
}
