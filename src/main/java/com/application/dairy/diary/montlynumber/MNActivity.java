/*
 * Hosts the monthly numbers screen. onCreate reads the navigation extras, sets the Compose content
 * and obtains the MainViewModel. When a current user exists, it also fills the view model's check
 * fields and asks it to load season data. A delegate object gets the lifecycle and key callbacks
 * alongside the activity. onResume restarts the pick-list load each time the screen returns, and a
 * missing current user at creation or at session resume leads to logout.
 */
package com.application.dairy.diary.montlynumber;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStoreOwner;

import com.bumptech.glide.AppUtils2;
import com.fonterra.dairydiary.beta1.R;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.mobilesync.app.MobileSyncSDKManager;

import java.util.Objects;

import accounts.UserAccountStore;
import app.lambdas.ComposeSetup;
import delegate.ActivityDelegate;
import io.UserAccountRepo;
import kotlinx.coroutines.Dispatchers;
import app.retry.MultiLambda;
import kotlin.Pair;
import listeners.SalesforceActivityListener;
import app.chat.AbstractPrefsHelper;
import app.salesforce.auth.CoroutineScopeHolder;
import app.util2.TreatmentFormatter;
import androidx.core.content.ContextCompat;
import app.sync4.LoadPickListCoroutineKt;
import app.sync4.MainViewModel;

public final class MNActivity extends ComponentActivity implements SalesforceActivityListener {
    public ActivityDelegate salesforceActivityDelegate;
    public MainViewModel viewModel;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.green_dairy));
        // The delegate is created and notified before anything reads the intent, because
        // onDestroy, onKeyUp and onResume all forward to it and need it set.
        ActivityDelegate delegate = new ActivityDelegate((Activity) this);
        delegate.onCreate();
        this.salesforceActivityDelegate = delegate;
        Bundle extras = getIntent().getExtras();
        // This stays the empty string when there are no extras; otherwise getInt gives the season
        // number, or 0 if the key is absent.
        Object season = "";
        String navMonthlyFdr;
        if (extras == null || (navMonthlyFdr = extras.getString("NAV_MONTHLY_FDR")) == null) {
            navMonthlyFdr = "";
        }
        Bundle idExtras = getIntent().getExtras();
        String aspireId;
        if (idExtras == null || (aspireId = idExtras.getString("Aspire_Id")) == null) {
            aspireId = "";
        }
        Bundle monthExtras = getIntent().getExtras();
        String navMonth;
        if (monthExtras == null || (navMonth = monthExtras.getString("arg_nav_month")) == null) {
            navMonth = "";
        }
        Bundle seasonExtras = getIntent().getExtras();
        if (seasonExtras != null) {
            season = seasonExtras.getInt("arg_nav_season");
        }
        Pair<String, String> seasonRangesPair = TreatmentFormatter.seasonRanges(aspireId);
        // Only season 1 picks the first range. For example, arg_nav_season 2, a missing key (0)
        // and no extras at all ("") all take the second range.
        String firstLabel = Objects.equals(season, 1) ? seasonRangesPair.getFirst() : seasonRangesPair.getSecond();
        // MultiLambda gets this activity and the NAV_MONTHLY_FDR value, which is "" when absent.
        ComposeSetup.setContent(this, AppUtils2.composableLambda(new MultiLambda(12, this, navMonthlyFdr), 356609555, true));
        ActivityDelegate viewModelProvider = new ActivityDelegate((ViewModelStoreOwner) this);
        // This is assigned before the user check, so onResume can still reach a view model after
        // the logout branch returns.
        this.viewModel = (MainViewModel) viewModelProvider.get(MainViewModel.class);
        MobileSyncSDKManager.getInstance();
        UserAccountRepo userAccount = UserAccountStore.getInstance().getCurrentUser();
        if (userAccount == null) {
            // Returning here leaves dialogTitle, the check fields and the season load untouched.
            MobileSyncSDKManager.getInstance().logout(this, true);
            return;
        }
        String individualId = SalesforceSDKManager.getInstance().getAdminSettingsManager().getPref(userAccount, "individualid");
        this.viewModel.dialogTitle = individualId;
        this.viewModel.initRepositories(userAccount);
        this.viewModel.checkNote = aspireId;
        this.viewModel.checkState = season;
        this.viewModel.checkSubtitle = firstLabel;
        this.viewModel.checkLabel = navMonth;
        // These are the same label, month and season values just stored on the view model; the
        // month is "" when arg_nav_month is missing.
        this.viewModel.loadSeasonData(firstLabel, navMonth, season);
    }

    @Override
    public final void onUserSwitched() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.salesforceActivityDelegate.onDestroy();
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        // The delegate sees the key first, and the superclass handles it only when the delegate
        // returns false.
        return this.salesforceActivityDelegate.onKeyUp(keyCode, keyEvent) || super.onKeyUp(keyCode, keyEvent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.salesforceActivityDelegate.onResume();
        MainViewModel vm = this.viewModel;
        // This runs on every resume, including the first one right after onCreate.
        LoadPickListCoroutineKt.launchPickListLoad(vm);
    }

    @Override
    public final void onSessionResumed(CoroutineScopeHolder coroutineScopeHolder) {
        MobileSyncSDKManager.getInstance();
        UserAccountRepo userAccount = UserAccountStore.getInstance().getCurrentUser();
        // Unlike onCreate, nothing follows this check, so logging out is its only effect.
        if (userAccount == null) {
            MobileSyncSDKManager.getInstance().logout(this, true);
        }
    }

    @Override
    public final void onLogoutComplete() {
    }
}
