// app.elrinex.ui.DiaryUiUtils holds members of several origins; the app's own are here, the others in its Part links.
package app.elrinex.ui;

import org.json.JSONObject;

public class DiaryUiUtils extends DiaryUiUtilsPartReporting {
    /** A dialog's title line (see dialogs.DialogTextsKt). */
    public static void showTitleText(String text, androidx.compose.ui.Modifier modifier) {
        dialogs.DialogTextsKt.showTitleText(text, modifier, null, 0);
    }

    /** A dialog's message (see dialogs.DialogTextsKt). */
    public static void showContentText(String text, androidx.compose.ui.Modifier modifier) {
        dialogs.DialogTextsKt.showContentText(text, modifier, null, 0);
    }

    /** Local sync states of a soup entry: its LocalStatus ordinal plus one (0 stands for none). */
    public static final int LOCALLY_CREATED = 1;
    public static final int LOCALLY_DELETED = 2;
    public static final int LOCALLY_UPDATED = 3;
    public static final int LOCALLY_DELETED_AND_UPDATED = 4;
    public static final int MATCHES_UPSTREAM = 5;

    /**
     * The local sync state of a soup entry from its MobileSync flags: created wins over the others,
     * then deleted (with or without an update), then updated; an entry without flags matches the org.
     */
    public static int getSyncState(JSONObject json) {
        boolean created = json.optBoolean("__locally_created__", false);
        boolean deleted = json.optBoolean("__locally_deleted__", false);
        boolean updated = json.optBoolean("__locally_updated__", false);
        if (created) {
            return LOCALLY_CREATED;
        }
        if (deleted) {
            return updated ? LOCALLY_DELETED_AND_UPDATED : LOCALLY_DELETED;
        }
        return updated ? LOCALLY_UPDATED : MATCHES_UPSTREAM;
    }

    /** Same as getSyncState. */
    public static int localStateOf(JSONObject json) {
        return getSyncState(json);
    }

    /** Whether the entry exists only on the device (local state 1). */
    public static boolean isLocallyCreated(int localState) {
        return localState == LOCALLY_CREATED;
    }

    /** Whether the entry is already marked deleted on the device, with or without an update. */
    public static boolean isLocallyDeleted(int localState) {
        return localState == LOCALLY_DELETED || localState == LOCALLY_DELETED_AND_UPDATED;
    }

    /** A button showing text that runs onClick when pressed (see app.compose.fields.ActionFields). */
    public static void actionButton(kotlin.jvm.functions.Function0<kotlin.Unit> onClick, String text,
                                    androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        app.compose.fields.ActionFields.actionButton(modifier, text, onClick, true);
    }

    /** A dialog's message text (see dialogs.DialogTextsKt). */
    public static void messageText(String text, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        dialogs.DialogTextsKt.showContentText(text, modifier, composer, changed);
    }

    /** The non-RVM product pick (route nr_nav_product_selection); the query, composer and flags are the compiled call's. */
    public static void productSearchScreen(i4.z_2 navController, app.sync4.DiaryViewModel viewModel, String query,
                                           androidx.compose.runtime.Composer composer, int changed, int defaults) {
        com.application.dairy.diary.entry.presentation.NonRvmScreens.NonRvmProductSelection(navController, viewModel);
    }

    /**
     * A dialog asking to confirm what text names (the sick form's remove: the record's
     * condition); Cancel runs onDismiss, Remove runs onConfirm (see osam.presentation.OsamComposables).
     */
    public static void textConfirmDialog(String text, kotlin.jvm.functions.Function0<?> onDismiss, kotlin.jvm.functions.Function0<?> onConfirm,
                                         androidx.compose.runtime.Composer composer, int changed) {
        com.application.dairy.diary.osam.presentation.OsamComposables.textConfirmDialog(text, onDismiss, onConfirm);
    }

    /**
     * The leave dialog in its compiled form (the sick form's back press): Stay runs
     * onDismiss, Leave runs onConfirm; the modifier and change flags only shape the drawn dialog.
     */
    @SuppressWarnings("unchecked")
    public static void leaveConfirmDialog(kotlin.jvm.functions.Function0<?> onDismiss, kotlin.jvm.functions.Function0<?> onConfirm,
                                          androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer,
                                          int changed, int defaults) {
        dialogs.TreatmentDialogs.LeaveScreenDialog((kotlin.jvm.functions.Function0<kotlin.Unit>) onDismiss,
                (kotlin.jvm.functions.Function0<kotlin.Unit>) onConfirm);
    }
}
