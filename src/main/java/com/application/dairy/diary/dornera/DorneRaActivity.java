/*
 * Hosts a Compose screen and prepares its DorneRaViewModel from the signed-in user and the launch
 * intent. onCreate creates a c_2 delegate and calls M on it, then gets the view model through a
 * c_2 built on the activity as ViewModelStoreOwner, and sets the content with the optional start
 * destination. When a userSession is present, it gives the view model sync helpers and a local
 * data source, copies the extras into its state, and launches one load chosen by which id is
 * non-empty. onDestroy, onKeyUp and onResume forward to the delegate, and onResume also runs a
 * one-shot initial load.
 */
package com.application.dairy.diary.dornera;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.lifecycle.ViewModelStoreOwner;

import com.application.dairy.diary.login.repo.GetDataFromLocalDB;
import com.application.dairy.diary.utils.BaseSFActivity;
import com.bumptech.glide.d_2;
import com.fonterra.dairydiary.beta1.R;

import androidx.core.content.ContextCompat;

import app.lambdas.ComposeSetup;

import app.syvano.DiagnosisSync;
import app.syvano.TreatmentSync;

import io.UserAccountRepo;

import java.util.ArrayList;

import app.retry.MultiLambda;

import po.c_2;

import app.chat.AbstractPrefsHelper;

import k0.MutableState2;

import app.dornera.ui.DorneRaViewModel;
import app.dornera.ui.InitialLoadLambda;
import app.dornera.ui.LoadTreatmentFormState;
import app.dornera.ui.RefreshAnimalTreatedData;

import vl.x_2;

import wn.a_2;

public final class DorneRaActivity extends BaseSFActivity {
    public DorneRaViewModel dorneRaViewModel;

    /**
     * True whenever the extras contain the nav_arg_start_destination key, even when that key's
     * value is null.
     */
    public boolean hasStartDestination;
    /**
     * Assigned in onCreate and used by the later lifecycle methods, so those methods depend on
     * onCreate having run first.
     */
    public c_2 salesforceActivityDelegate;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.green_dairy));
        c_2 createInstance = new c_2((Activity) this);
        createInstance.M();
        this.salesforceActivityDelegate = createInstance;
        this.dorneRaViewModel = (DorneRaViewModel) new c_2((ViewModelStoreOwner) this).C(DorneRaViewModel.class);
        // Stays null when there are no extras or no start destination, and MultiLambda receives it
        // unchanged.
        String string = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            string = extras.getString("nav_arg_start_destination");
        }
        Bundle extras2 = getIntent().getExtras();
        this.hasStartDestination = extras2 != null ? extras2.containsKey("nav_arg_start_destination") : false;
        ComposeSetup.setContent(this, d_2.z(new MultiLambda(11, this, string), 1869454359, true));
        // Without a userSession nothing below runs: no data sources are set, no extras are copied
        // and no load is launched.
        UserAccountRepo it = this.userSession;
        if (it != null) {
            DorneRaViewModel dorneRaViewModel = this.dorneRaViewModel;
            dorneRaViewModel.userAccountRepo = it;
            dorneRaViewModel.detailsJob = new TreatmentSync(it);
            dorneRaViewModel.listJob = new DiagnosisSync(it);
            // Reads the userAccountRepo assigned just above, so that assignment must come first.
            dorneRaViewModel.localDataSource = new GetDataFromLocalDB(dorneRaViewModel.userAccountRepo);
            Bundle extras3 = getIntent().getExtras();
            if (extras3 != null) {
                DorneRaViewModel dorneRaViewModel3 = this.dorneRaViewModel;
                // Missing keys default to an empty string rather than null, and the length checks
                // below treat an empty string as absent.
                dorneRaViewModel3.enteredDrugId.setValue(extras3.getString("Aspire_Id", ""));
                DorneRaViewModel dorneRaViewModel4 = this.dorneRaViewModel;
                dorneRaViewModel4.animalIdState.setValue(extras3.getString("diagnosticsid", ""));
                DorneRaViewModel dorneRaViewModel5 = this.dorneRaViewModel;
                dorneRaViewModel5.birthIdState.setValue(extras3.getString("sfid", ""));
                DorneRaViewModel dorneRaViewModel6 = this.dorneRaViewModel;
                dorneRaViewModel6.isEditMode = extras3.getBoolean("isfromosam", false);
                DorneRaViewModel dorneRaViewModel7 = this.dorneRaViewModel;
                String string2 = extras3.getString("observeddate", "");
                dorneRaViewModel7.lastCategory = string2;
                // A missing list is replaced by an empty one, so selectedFarm never holds null.
                ArrayList parcelableArrayListExtra = getIntent().getParcelableArrayListExtra("User_Access_Start_Date");
                DorneRaViewModel dorneRaViewModel8 = this.dorneRaViewModel;
                MutableState2 mutableState2 = dorneRaViewModel8.selectedFarm;
                if (parcelableArrayListExtra == null) {
                    parcelableArrayListExtra = new ArrayList<>();
                }
                mutableState2.setValue(parcelableArrayListExtra);
                DorneRaViewModel dorneRaViewModel9 = this.dorneRaViewModel;
                // animalIdState takes precedence. With diagnosticsid "A" and sfid "B", only
                // LoadTreatmentFormState runs. With diagnosticsid "" and sfid "B",
                // RefreshAnimalTreatedData runs. With both empty, nothing is loaded.
                if (((String) dorneRaViewModel9.animalIdState.getValue()).length() > 0) {
                    x_2.x(AbstractPrefsHelper.getViewModelScope(dorneRaViewModel9), null, 0, new LoadTreatmentFormState(dorneRaViewModel9, null), 3);
                } else {
                    DorneRaViewModel dorneRaViewModel10 = this.dorneRaViewModel;
                    if (((String) dorneRaViewModel10.birthIdState.getValue()).length() > 0) {
                        x_2.x(AbstractPrefsHelper.getViewModelScope(dorneRaViewModel10), null, 0, new RefreshAnimalTreatedData(dorneRaViewModel10, null), 3);
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        c_2 salesforceActivityDelegate2 = this.salesforceActivityDelegate;
        salesforceActivityDelegate2.N();
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        String error;
        try {
            c_2 salesforceActivityDelegate2 = this.salesforceActivityDelegate;
            // The delegate sees the key first, and the default handling runs only when O returns
            // false.
            return salesforceActivityDelegate2.O(keyCode, event) || super.onKeyUp(keyCode, event);
        } catch (Exception e) {
            // Any exception raised while handling the key is logged with its text, and the event
            // is then reported as unhandled.
            error = "keyboard Error " + e;
            a_2.b().a(null, null, error);
            return false;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        c_2 salesforceActivityDelegate2 = this.salesforceActivityDelegate;
        salesforceActivityDelegate2.P();
        DorneRaViewModel dorneRaViewModel2 = this.dorneRaViewModel;
        // isFormEnabled works as a one-shot flag: when it is true, this resume launches
        // InitialLoadLambda and clears the flag, so later resumes skip the load until it is set
        // again.
        if (dorneRaViewModel2.isFormEnabled) {
            x_2.x(AbstractPrefsHelper.getViewModelScope(dorneRaViewModel2), null, 0, new InitialLoadLambda(dorneRaViewModel2, null), 3);
            DorneRaViewModel dorneRaViewModel3 = this.dorneRaViewModel;
            dorneRaViewModel3.isFormEnabled = false;
        }
    }
}
