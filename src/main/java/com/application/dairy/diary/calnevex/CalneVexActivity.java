/*
 * Hosts a Compose screen whose state lives in a PhotoViewModel, and passes lifecycle and key
 * events on to an ActivityDelegate. onCreate sets the content and fetches the view model. When the
 * base class has a user session, onCreate also gives the view model that session, two sync
 * adapters, and the edit flag, ids and photo list read from the launching intent. onClientReady
 * later stores the ready holder on the view model and starts one diary refresh if the screen is in
 * edit mode and a refresh is pending. onDestroy, onResume and onClientReady throw if the delegate
 * or view model is still unset, while onKeyUp logs that case instead.
 */
package com.application.dairy.diary.calnevex;

import activity.ComponentActivity2;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.lifecycle.ViewModelStoreOwner;

import app.salesforce.auth.CoroutineScopeHolder;

import com.application.dairy.diary.login.repo.GetDataFromLocalDB;
import com.application.dairy.diary.utils.BaseSFActivity;
import com.bumptech.glide.AppUtils2;
import com.fonterra.dairydiary.beta1.R;

import io.UserAccountRepo;

import app.rollbar.ErrorReporter;

import kotlin.jvm.internal.Intrinsics;
import runtime.KotlinRuntime;

import app.fenmevex.PhotoViewModel;
import app.fenmevex.RefreshDiaryDataCoroutine;

import salesforce.ActivityDelegate;

import k0.MutableState2;

import app.pridemex.ContentDocumentSyncAdapter;
import app.pridemex.SalesDocumentSyncAdapter;

import app.ui.compose.ComposeContentLambda;

import androidx.core.content.ContextCompat;

import app.chat.AbstractPrefsHelper;

public final class CalneVexActivity extends BaseSFActivity {
    /**
     * Set in onCreate before any other callback reads it; onClientReady throws if it is still
     * null.
     */
    public PhotoViewModel viewModel;
    /**
     * Created and started in onCreate; onResume, onDestroy and onKeyUp all forward to it.
     */
    public ActivityDelegate salesforceActivityDelegate;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar takes the green_dairy colour resource.
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.green_dairy));

        // This delegate is built over the activity and stored in the field, because onResume,
        // onDestroy and onKeyUp read it from there.
        ActivityDelegate actDelegate = new ActivityDelegate((Activity) this);
        actDelegate.onCreate();
        this.salesforceActivityDelegate = actDelegate;

        // Content comes from a ComposeContentLambda over this activity; the numeric arguments pass
        // straight through to AppUtils2.composableLambda.
        ComponentActivity2.setContent(this, AppUtils2.composableLambda(new ComposeContentLambda(this, 19), 1573303300, true));

        // A second ActivityDelegate, built over this activity as a ViewModelStoreOwner, supplies
        // the PhotoViewModel; the field is set right after so the extras code below can read it.
        PhotoViewModel viewModel = (PhotoViewModel) new ActivityDelegate((ViewModelStoreOwner) this).get(PhotoViewModel.class);
        this.viewModel = viewModel;
        // userSession comes from BaseSFActivity; when it is null the view model gets no client or
        // adapters, and the intent extras are not read at all.
        UserAccountRepo client = this.userSession;
        if (client != null) {
            viewModel.client = client;
            new GetDataFromLocalDB(client);
            // Both sync adapters are built on the same session that becomes the view model's
            // client.
            viewModel.DocumentIdRepo = new ContentDocumentSyncAdapter(client);
            viewModel.salesDocumentRepo = new SalesDocumentSyncAdapter(client);
            // With no extras bundle the view model keeps its own initial values.
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                PhotoViewModel viewModel2 = this.viewModel;
                if (viewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // isEdit defaults to false, and this flag is what onClientReady checks before it
                // launches a refresh.
                viewModel2.initialized = extras.getBoolean("isEdit", false);
                PhotoViewModel viewModel3 = this.viewModel;
                if (viewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Each missing string extra becomes an empty string, so these states never receive
                // null; e.g. launching without an Aspire_Id extra leaves aspireId as "".
                String str = extras.getString("Aspire_Id");
                MutableState2 mutableState = viewModel3.aspireId;
                if (str == null) {
                    str = "";
                }
                mutableState.setValue(str);
                PhotoViewModel viewModel4 = this.viewModel;
                if (viewModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                String str2 = extras.getString("record_category");
                MutableState2 mutableState2 = viewModel4.recordCategory;
                if (str2 == null) {
                    str2 = "";
                }
                mutableState2.setValue(str2);
                PhotoViewModel viewModel5 = this.viewModel;
                if (viewModel5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                String str3 = extras.getString("externalid");
                MutableState2 mutableState3 = viewModel5.externalId;
                if (str3 == null) {
                    str3 = "";
                }
                mutableState3.setValue(str3);
                PhotoViewModel viewModel6 = this.viewModel;
                if (viewModel6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                String str4 = extras.getString("sfid");
                MutableState2 mutableState4 = viewModel6.sfId;
                if (str4 == null) {
                    str4 = "";
                }
                mutableState4.setValue(str4);

                // This list extra is read from the intent directly and, when absent, replaced by a
                // new empty list before it goes into uploads.
                java.util.ArrayList extra = getIntent().getParcelableArrayListExtra("User_Access_Start_Date");
                PhotoViewModel viewModel7 = this.viewModel;
                if (viewModel7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                MutableState2 mutableState5 = viewModel7.uploads;
                java.util.ArrayList localPhotos = extra;
                if (extra == null) {
                    localPhotos = new java.util.ArrayList();
                }
                mutableState5.setValue(localPhotos);
            }
        }
    }

    @Override
    public final void onDestroy() {
        // The base class is torn down first, then the delegate.
        super.onDestroy();
        ActivityDelegate salesforceActivityDelegate = this.salesforceActivityDelegate;
        if (salesforceActivityDelegate != null) {
            salesforceActivityDelegate.onDestroy();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("salesforceActivityDelegate");
            throw null;
        }
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        // Every exception here, including the one for an unset delegate, is caught, logged and
        // answered with false, so a key press does not propagate an error out of the activity.
        try {
            ActivityDelegate salesforceActivityDelegate = this.salesforceActivityDelegate;
            if (salesforceActivityDelegate == null) {
                Intrinsics.throwUninitializedPropertyAccessException("salesforceActivityDelegate");
                throw null;
            }
            // A key the delegate consumes never reaches the base activity.
            if (salesforceActivityDelegate.onKeyUp(keyCode, event)) {
                return true;
            }
            return super.onKeyUp(keyCode, event);
        } catch (Exception exception) {
            // The message is the fixed prefix followed by the exception's toString, e.g. "keyboard
            // Error java.lang.IllegalStateException: ...".
            StringBuilder builder = new StringBuilder("keyboard Error ");
            builder.append((Object) exception);
            String error = builder.toString();
            Intrinsics.checkNotNull(error, "error");
            ErrorReporter.getInstance().logError(null, null, error);
            return false;
        }
    }

    @Override
    public final void onResume() {
        // On each resume, the delegate resumes after the base class.
        super.onResume();
        ActivityDelegate salesforceActivityDelegate = this.salesforceActivityDelegate;
        if (salesforceActivityDelegate != null) {
            salesforceActivityDelegate.onResume();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("salesforceActivityDelegate");
            throw null;
        }
    }

    @Override
    public final void onClientReady(CoroutineScopeHolder coroutineScopeHolder) {
        // A null holder leaves the view model's user unchanged, but the refresh check below still
        // runs.
        super.onClientReady(coroutineScopeHolder);
        if (coroutineScopeHolder != null) {
            PhotoViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.user = coroutineScopeHolder;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
        PhotoViewModel viewModel2 = this.viewModel;
        if (viewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // A refresh runs only when the screen was opened with isEdit true and the view model has a
        // pending refresh. The flag is then cleared, so later onClientReady calls do not launch it
        // again until something sets it back.
        if (viewModel2.initialized && viewModel2.pendingRefresh) {
            // RefreshDiaryDataCoroutine is launched on the view-model scope that
            // AbstractPrefsHelper returns for this view model.
            KotlinRuntime.launch(AbstractPrefsHelper.getViewModelScope(viewModel2), null, 0, new RefreshDiaryDataCoroutine(viewModel2, null), 3);
            PhotoViewModel viewModel3 = this.viewModel;
            if (viewModel3 != null) {
                viewModel3.pendingRefresh = false;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
    }
}
