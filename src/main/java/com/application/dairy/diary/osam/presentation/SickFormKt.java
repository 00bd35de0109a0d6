/*
 * Composes the add or edit screen for sick and mortality records from the view model's selection,
 * input and form state. Three remembered boolean states drive the screen: an empty-form flag, a
 * confirm dialog flag and a discard dialog flag. The confirm and leave dialogs appear only while
 * their flags are true, and back presses go through a dispatcher that holds the discard flag. The
 * body then builds a column layout node with a header and a lazy list. The list's item lambda
 * receives the confirm flag and the action handlers. A restart block is registered last.
 */
package com.application.dairy.diary.osam.presentation;

import android.content.Context;

import com.application.dairy.diary.dornera.presentation.GeneralHelpers;
import com.fonterra.dairydiary.beta1.R;

import java.util.List;

import actions.ActionDispatcher;
import adapters.HashCodeUtils;
import alignment.Alignments;
import common.CommonHelpers;
import androidx.compose.runtime.internal.ComposableLambda;
import app.background.DiaryScreenLambda;
import defaults.ComposerDefaults;
import app.elrinex.ui.DiaryUiUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import foundation.Arrangements;
import layout.ColumnPolicies;
import lazy.JsonFields;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import app.widget.ContextWidget;
import node.NodeFactory;
import node.NodeSetters;
import androidx.compose.runtime.Applier;
import k0.ComposeScopeUpdater;
import androidx.compose.runtime.Composer;
import k0.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableState;
import androidx.compose.runtime.State;
import slots.EmptySlot;
import text.ComputedProvidableValue;
import app.util.AppContextProvider;
import viewmodel.OsamFormState;
import diagnostics.flow.OsamViewModel;

public abstract class SickFormKt {

    /**
     * Two fixed options, in order Yes then No.
     */
    public static final List<String> choices = com.bumptech.glide.f_2.y0(new String[]{"Yes", "No"});

    /**
     * The int i is not used for layout here; it is only passed into the restart block at the end.
     */
    public static final void SickAndDiseasedScreen(ContextWidget navController, OsamViewModel osamViewModel, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(osamViewModel, "osamViewModel");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Each remembered state follows one pattern: on first composition the slot holds EMPTY, so
        // a new false state is stored, and later passes get the same object back.
        Object remembered = GeneralHelpers.startGroupsAndRemember(composerImpl, 490869122, -492369756);
        EmptySlot empty = ComposerDefaults.EMPTY;
        if (remembered == empty) {
            remembered = com.bumptech.glide.e_2.X(Boolean.FALSE);
            composerImpl.updateRememberedValue(remembered);
        }
        composerImpl.end(false);
        MutableState isFormEmpty = (MutableState) remembered;
        composerImpl.startReplaceableGroup(-492369756);
        Object remembered2 = composerImpl.rememberedValue();
        if (remembered2 == empty) {
            remembered2 = com.bumptech.glide.e_2.X(Boolean.FALSE);
            composerImpl.updateRememberedValue(remembered2);
        }
        composerImpl.end(false);
        MutableState showConfirmDialog = (MutableState) remembered2;
        // The context is read from a composition local and used only by the back-press dispatcher.
        Context context = (Context) composerImpl.consume(androidx.compose.ui.platform.m0_2.b);
        // This group wraps the dialog whether or not it is shown, so the slot layout after it
        // keeps the same shape in both cases.
        composerImpl.startReplaceableGroup(1988323850);
        boolean confirmDialogVisible = (Boolean) showConfirmDialog.getValue();
        SnapshotMutableState formState = osamViewModel.formState;
        if (confirmDialogVisible) {
            OsamFormState osamFormState = (OsamFormState) formState.getValue();
            State fieldState;
            ComputedProvidableValue fieldValue;
            String text;
            // A null anywhere along form state, field state, field value or content text falls
            // back to an empty string, so the dialog can still open with no text.
            if (osamFormState == null || (fieldState = osamFormState.fieldState) == null
                    || (fieldValue = (ComputedProvidableValue) fieldState.getValue()) == null
                    || (text = fieldValue.content.text) == null) {
                text = "";
            }
            composerImpl.startReplaceableGroup(1157296644);
            // The dismiss handler is rebuilt only on first composition or when showConfirmDialog
            // changes; otherwise the remembered Function0 is reused as a stable callback.
            boolean e = composerImpl.changed(showConfirmDialog);
            Object dismissHandler = composerImpl.rememberedValue();
            if (e || dismissHandler == empty) {
                dismissHandler = new SickAndDiseasedRemovalHandler(showConfirmDialog, 2);
                composerImpl.updateRememberedValue(dismissHandler);
            }
            composerImpl.end(false);
            // Dismiss uses the remembered handler, while the confirm action is a new
            // OsamActionHandler built on each composition with the same nav controller and view
            // model.
            DiaryUiUtils.textConfirmDialog(text, (Function0) dismissHandler, new OsamActionHandler(4, navController, osamViewModel), composerImpl, 0);
        }
        composerImpl.end(false);
        // Recomputed on every composition. With selectedId "" and empty input the result is true;
        // with selectedId "x" and a non-null form state it is false; a null form state always
        // gives true.
        isFormEmpty.setValue(Boolean.valueOf((osamViewModel.selectedId.length() <= 0 && ((CharSequence) osamViewModel.inputText.getValue()).length() <= 0) || formState.getValue() == null));
        androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composerImpl.consume(androidx.compose.ui.platform.m0_2.d);
        NavigateAction osamNavigationAction = new NavigateAction(navController, 6);
        OsamActionHandler osamActionHandler = new OsamActionHandler(6, navController, osamViewModel);
        // Edit and add modes register the lifecycle effect under separate group keys and differ
        // only in the flag passed (0 for edit, 1 for add), so their slots stay apart when isEdit
        // changes.
        if (osamViewModel.isEdit) {
            composerImpl.startReplaceableGroup(1988325238);
            com.bumptech.glide.f_2.h(lifecycleOwner, new LifecycleObserverEffect(lifecycleOwner, 0), composerImpl);
            composerImpl.end(false);
        } else {
            composerImpl.startReplaceableGroup(1988325798);
            com.bumptech.glide.f_2.h(lifecycleOwner, new LifecycleObserverEffect(lifecycleOwner, 1), composerImpl);
            composerImpl.end(false);
        }
        composerImpl.startReplaceableGroup(-492369756);
        Object remembered3 = composerImpl.rememberedValue();
        if (remembered3 == empty) {
            remembered3 = com.bumptech.glide.e_2.X(Boolean.FALSE);
            composerImpl.updateRememberedValue(remembered3);
        }
        composerImpl.end(false);
        MutableState showDiscardDialog = (MutableState) remembered3;
        composerImpl.startReplaceableGroup(1157296644);
        boolean e2 = composerImpl.changed(showDiscardDialog);
        Object discardHandler = composerImpl.rememberedValue();
        // Same remember-or-rebuild rule as the confirm handler, here tied to showDiscardDialog.
        if (e2 || discardHandler == empty) {
            discardHandler = new SickAndDiseasedRemovalHandler(showDiscardDialog, 4);
            composerImpl.updateRememberedValue(discardHandler);
        }
        composerImpl.end(false);
        Function0 onDiscardDismiss = (Function0) discardHandler;
        composerImpl.startReplaceableGroup(1988326454);
        // The leave dialog shows only while the discard flag is true, and its confirm action is a
        // NavigateAction on the nav controller.
        if ((Boolean) showDiscardDialog.getValue()) {
            DiaryUiUtils.leaveConfirmDialog(onDiscardDismiss, new NavigateAction(navController, 1), null, composerImpl, 0, 4);
        }
        composerImpl.end(false);
        // The discard flag is handed to the dispatcher, so the back handler can reach the state
        // that shows the leave dialog.
        CommonHelpers.handleBack(null, new ActionDispatcher(context, osamViewModel, showDiscardDialog, navController, 14), composerImpl, 0, 1);
        Modifier.Companion modifier = Modifier.Companion;
        // contentPadding is built here but used only inside the lazy list's item lambda.
        float f = 12;
        Modifier contentPadding = CommonHelpers.padding(modifier, 0.0f, f, 7, f, 1);
        Modifier composeModifierOrShadow = GeneralHelpers.applyOffsetModifier(modifier,
                AppContextProvider.colorResource(R.color.white_background, composerImpl), com.bumptech.glide.d_2.a, composerImpl, -483455358);
        // Children are stacked from the top and aligned to the start edge.
        MeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        // Density, layout direction and view configuration come from composition locals and are
        // written into the layout node below.
        g2.b_2 density = (g2.b_2) composerImpl.consume(androidx.compose.ui.platform.c1_2.e);
        units.LayoutDirection layoutDirection = (units.LayoutDirection) composerImpl.consume(androidx.compose.ui.platform.c1_2.k);
        androidx.compose.ui.platform.e2_2 viewConfiguration = (androidx.compose.ui.platform.e2_2) composerImpl.consume(androidx.compose.ui.platform.c1_2.p);
        NodeFactory constructor = NodeSetters.constructor;
        ComposableLambda skippableContent = androidx.compose.ui.layout.a_2.k(composeModifierOrShadow);
        // The layout node can only be built under an Applier; otherwise composition stops here by
        // throwing.
        if (!(composerImpl.applier instanceof Applier)) {
            com.bumptech.glide.e_2.P();
            throw null;
        }
        composerImpl.startReusableNode();
        // On first insertion a node is created from the constructor, and later passes reuse it; in
        // both cases the setters that follow refresh its measure policy, density and direction.
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        composerImpl.reusing = false;
        com.bumptech.glide.e_2.e0(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy);
        com.bumptech.glide.e_2.e0(composerImpl, density, NodeSetters.setDensity);
        com.bumptech.glide.e_2.e0(composerImpl, layoutDirection, NodeSetters.setLayoutDirection);
        HashCodeUtils.invokeContent(0, skippableContent, HashCodeUtils.updateViewConfiguration(composerImpl, viewConfiguration, NodeSetters.setViewConfiguration, composerImpl), composerImpl, 2058660585);
        if (osamViewModel.isEdit) {
            composerImpl.startReplaceableGroup(-984797258);
            kotlinx.coroutines.c0_2.t(null, false, null, "Edit Sick / Mortality", "Cancel", navController, false, false, composerImpl, 286768, 197);
            composerImpl.end(false);
        } else {
            // Within this branch isEdit is false, so the title resolves to "Add Sick / Mortality"
            // and the cancel tag to "AddSickAndDiseasedCancel".
            composerImpl.startReplaceableGroup(-984796888);
            boolean isEdit = osamViewModel.isEdit;
            kotlinx.coroutines.c0_2.s(null, false, null, isEdit ? "Edit Sick / Mortality" : "Add Sick / Mortality", "Cancel", navController, false, false, isEdit ? "EditSickAndDiseasedCancel" : "AddSickAndDiseasedCancel", composerImpl, 286768, 197);
            composerImpl.end(false);
        }
        // The list gets 12 units of top padding only. The confirm flag passed to its item lambda
        // gives list content a handle on the confirm dialog state.
        JsonFields.lazyColumn(CommonHelpers.padding(modifier, 0.0f, f, 0.0f, 0.0f, 13), null, null, false, null, null, null, false, new DiaryScreenLambda(osamViewModel, contentPadding, osamNavigationAction, navController, osamActionHandler, showConfirmDialog), composerImpl, 6, 254);
        // A scope is returned only when this composition can restart; its block is set to a
        // ScreenContentLambda carrying the same nav controller, view model and i.
        ComposeScopeUpdater updateScope = GeneralHelpers.rememberBooleanFlags(composerImpl, false, true, false, false);
        if (updateScope != null) {
            updateScope.block = new ScreenContentLambda(navController, osamViewModel, i, 1);
        }
    }

    public static final List<String> getChoices() {
        return choices;
    }
}
