/*
 * Sets up the land application screen in three stages. onCreate builds the activity delegate and
 * view model, gives the view model repositories for the signed-in user, copies the launch extras
 * into it, and decides between loading a saved application and presetting a grazing form. onResume
 * hands a data-loading job to the view model on every resume, and onDestroy releases the delegate.
 * Key-up events go first to the delegate and then to the base class, and any exception is logged
 * rather than thrown. The two public fields are shared by these callbacks, so onCreate must have
 * run before any of the others reads them.
 */
package com.application.dairy.diary.landapplication;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.KeyEvent;

import app.lambdas.ComposeSetup;
import androidx.lifecycle.ViewModelStoreOwner;
import app.sync2.MelvoMexApplicationSync;
import kotlin.jvm.internal.Intrinsics;
import com.application.dairy.diary.login.repo.GetDataFromLocalDB;
import com.application.dairy.diary.utils.BaseSFActivity;
import com.fonterra.dairydiary.beta1.R;
import androidx.core.content.ContextCompat;
import app.ui.compose.ComposeContentLambda;
import io.UserAccountRepo;
import java.util.ArrayList;
import kotlinx.coroutines.k0_2;
import app.sync3.BlockSync;
import app.melvomex.ProductFormState;
import app.sync2.AgriculturalProductSync;
import app.sync2.ApplicationToBlockSync;
import app.sync2.ProductApplicationSync;
import app.diary.elrinex.LaunchDataJobsContinuation;
import app.diary.elrinex.LoadLandApplicationCoroutine;
import app.diary.elrinex.ElrinexViewModel;
import app.rollbar.ErrorReporter;
import salesforce.SalesforceActivityDelegate;
import app.chat.AbstractPrefsHelper;

/**
 * Screen that wires a ElrinexViewModel to the signed-in user's repositories, fills it from the
 * launch extras and only then sets the Compose content.
 */
public final class LandApplicationActivity extends BaseSFActivity {
    /**
     * Assigned in onCreate before the userSession check, so onResume finds it set even when no
     * user is signed in; if it is still null, the later callbacks throw
     * UninitializedPropertyAccessException.
     */
    public ElrinexViewModel viewModel;
    /**
     * Created in onCreate, asked first about every key-up in onKeyUp, and released in onDestroy.
     */
    public SalesforceActivityDelegate salesforceActivityDelegate;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ArrayList applicationList;
        super.onCreate(savedInstanceState);

        // Colours the status bar with the app's green before any content is set.
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.green_dairy));
        salesforceActivityDelegate = new SalesforceActivityDelegate((Activity) this);
        SalesforceActivityDelegate salesforceActivityDelegate = this.salesforceActivityDelegate;
        if (salesforceActivityDelegate != null) {
            salesforceActivityDelegate.initialize();
            // A second delegate, built with this activity as its ViewModelStoreOwner, returns the
            // ElrinexViewModel. This happens before the userSession check, which onResume relies
            // on.
            viewModel = (ElrinexViewModel) new SalesforceActivityDelegate((ViewModelStoreOwner) this).get(ElrinexViewModel.class);

            // With no userSession, onCreate returns at the end of this block without setting
            // Compose content, and the repositories and extras below are never applied.
            if (this.userSession != null) {
                ElrinexViewModel elrinexViewModel = this.viewModel;
                if (elrinexViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Every repository is built from the same userSession, so all of them act for one
                // user; a repository reads or writes data for that user only.
                elrinexViewModel.userAccountRepo = this.userSession;
                elrinexViewModel.getDataFromLocalDB = new GetDataFromLocalDB(this.userSession);
                elrinexViewModel.elrinexEntryListRepo = new BlockSync(this.userSession);
                elrinexViewModel.melvoMexRepo = new MelvoMexApplicationSync(this.userSession);
                elrinexViewModel.applicationProductRepo = new ProductApplicationSync(this.userSession);
                elrinexViewModel.agriProductsRepo = new AgriculturalProductSync(this.userSession);
                elrinexViewModel.applcationBlockRepo = new ApplicationToBlockSync(this.userSession);
                ElrinexViewModel elrinexViewModel2 = this.viewModel;
                if (elrinexViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                ProductFormState productFormState = elrinexViewModel2.uiState;
                UserAccountRepo userAccountRepo = this.userSession;
                // A missing session or userId becomes "", so notes is never null.
                String userId = userAccountRepo != null ? userAccountRepo.userId : null;
                if (userId == null) {
                    userId = "";
                }
                productFormState.getClass();
                // The user id goes into uiState.notes. The grazing branch below can replace
                // uiState, and the new state does not carry this value.
                productFormState.notes = userId;
                // With no extras, the title, subtitle, flags, sortKey and list keep the view
                // model's existing values, no load is started, and content is still set below.
                BaseBundle extras = getIntent().getExtras();
                if (extras != null) {
                    ElrinexViewModel elrinexViewModel3 = this.viewModel;
                    if (elrinexViewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    String aspireId = extras.getString("Aspire_Id");
                    // Each missing string extra is stored as "" so the observed values are never
                    // null.
                    elrinexViewModel3.titleText.setValue(aspireId == null ? "" : aspireId);
                    ElrinexViewModel elrinexViewModel4 = this.viewModel;
                    if (elrinexViewModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    String externalGuid = extras.getString("LA_EXTERNAL_GUID__C");
                    // The GUID stored here is read back below to choose between loading an
                    // existing application and starting a new one.
                    elrinexViewModel4.subtitleText.setValue(externalGuid == null ? "" : externalGuid);
                    ElrinexViewModel elrinexViewModel5 = this.viewModel;
                    if (elrinexViewModel5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Both flags default to false when the extra is absent.
                    elrinexViewModel5.isRefreshing = extras.getBoolean("LA_REPEAT", false);
                    ElrinexViewModel elrinexViewModel6 = this.viewModel;
                    if (elrinexViewModel6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    elrinexViewModel6.isSaving = extras.getBoolean("IS_FROM_ELRINEX_GRAZING", false);
                    ElrinexViewModel elrinexViewModel7 = this.viewModel;
                    if (elrinexViewModel7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    String externalId = extras.getString("external_id");
                    elrinexViewModel7.sortKey = externalId != null ? externalId : "";
                    // The list is read from the intent directly. When it is missing, an empty list
                    // is stored, so pageState never holds null.
                    applicationList = this.getIntent().getParcelableArrayListExtra("User_Access_Start_Date");
                    ElrinexViewModel elrinexViewModel8 = this.viewModel;
                    if (elrinexViewModel8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    elrinexViewModel8.pageState.setValue(applicationList == null ? new ArrayList<>() : applicationList);
                    ElrinexViewModel elrinexViewModel9 = this.viewModel;
                    if (elrinexViewModel9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The check reads the stored value rather than the raw extra. For example, if
                    // LA_EXTERNAL_GUID__C is absent, the value is "", its length is 0, and the
                    // else branch runs.
                    boolean hasSubtitle = ((CharSequence) elrinexViewModel9.subtitleText.getValue()).length() > 0;
                    if (hasSubtitle) {
                        ElrinexViewModel elrinexViewModel10 = this.viewModel;
                        if (elrinexViewModel10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // With a GUID, a LoadLandApplicationCoroutine is handed to launch on the
                        // view model's scope. isLoaded is set straight after the hand-off, not
                        // when the load finishes.
                        app.lifecycle.Intrinsics.launch(AbstractPrefsHelper.getViewModelScope(elrinexViewModel10), k0_2.b, 0, new LoadLandApplicationCoroutine(elrinexViewModel10, null), 2);
                        ElrinexViewModel elrinexViewModel11 = this.viewModel;
                        if (elrinexViewModel11 != null) {
                            elrinexViewModel11.isLoaded = true;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        ElrinexViewModel elrinexViewModel12 = this.viewModel;
                        if (elrinexViewModel12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // With no GUID and a launch from elrinex grazing, uiState is replaced by a
                        // new state preset to "Grazing / Feed". The notes value set earlier in
                        // this method is not copied into it.
                        if (elrinexViewModel12.isSaving) {
                            ProductFormState productFormState2 = new ProductFormState();
                            productFormState2.rateText = "Grazing / Feed";
                            elrinexViewModel12.uiState = productFormState2;
                        }
                    }
                }
                // Content is set only after every view model field above has been filled, so the
                // first composition already sees the extras. ComposeContentLambda receives this
                // activity.
                ComposeSetup.setContent(this, com.bumptech.glide.d_2.z(new ComposeContentLambda(this, 12), 797441955, true));
                return;
            }
            return;
        }
        // Reached only if the delegate field is null right after it was assigned.
        Intrinsics.throwUninitializedPropertyAccessException("salesforceActivityDelegate");
        throw null;
    }

    @Override
    public final void onDestroy() {
        // The base class is torn down first, and then the delegate is released.
        super.onDestroy();
        SalesforceActivityDelegate salesforceActivityDelegate = this.salesforceActivityDelegate;
        if (salesforceActivityDelegate != null) {
            salesforceActivityDelegate.release();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("salesforceActivityDelegate");
            throw null;
        }
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        // The delegate gets the first chance at the key. If handleKeyUp returns true,
        // super.onKeyUp is not called because of the short-circuit ||.
        try {
            SalesforceActivityDelegate salesforceActivityDelegate = this.salesforceActivityDelegate;
            if (salesforceActivityDelegate == null) {
                Intrinsics.throwUninitializedPropertyAccessException("salesforceActivityDelegate");
                throw null;
            } else if (salesforceActivityDelegate.handleKeyUp(keyCode, event) || super.onKeyUp(keyCode, event)) {
                return true;
            }
        } catch (Exception e) {
            Intrinsics.checkNotNullParameter("keyboard Error " + e, "error");
            // Any exception, including an unset delegate, is reported with its text. The method
            // then returns false, so the key counts as unhandled.
            ErrorReporter.getInstance().logError(null, null, "keyboard Error " + e);
        }
        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ElrinexViewModel elrinexViewModel = this.viewModel;
        if (elrinexViewModel != null) {
            // Runs on every resume, including the first one after onCreate, so the data-loading
            // job is handed to the view model's scope again each time the screen comes back.
            app.lifecycle.Intrinsics.launch(AbstractPrefsHelper.getViewModelScope(elrinexViewModel), null, 0, new LaunchDataJobsContinuation(elrinexViewModel, null), 3);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
