/*
 * Composes the wind direction picker. ShowWindDirectionScreen remembers a MutableState seeded from
 * treatmentPlan.errorText, wraps it in a mode 0 FieldUpdateCallback, and lays out a white column
 * with a "Select Wind Direction" header and a list item. Its handler is a remembered ActionLambda
 * built from the callback and the state. When a direction is chosen, the callback copies the
 * state's value back into errorText and calls refresh on the navController. A restart block with
 * the same arguments is attached when the composer supplies a scope.
 */
package com.application.dairy.diary.landapplication.presentation;

import app.ui.actions.ActionLambda;
import alignment.Alignments;
import app.util.AppContextProvider;
import kotlin.jvm.internal.Intrinsics;
import com.application.dairy.diary.dornera.presentation.GeneralHelpers;
import com.fonterra.dairydiary.beta1.R;
import common.CommonUtils;
import androidx.compose.runtime.internal.ComposableLambda;
import composemarkers.ComposerMarkers;
import foundation.Arrangements;
import foundation.ColumnMeasurePolicies;
import kotlin.jvm.functions.Function1;
import java.util.List;
import app.melvomex.ProductFormState;
import layouthelpers.LayoutHelper;
import lists.JsonFields;
import markers.EmptyMarker;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import app.widget.ContextWidget;
import nodes.NodeConstructor;
import nodes.UiNodeFactory;
import nodes.UiNodeProperties;
import app.dairy.util.DairyUtils;
import k0.ComposeScopeUpdater;
import androidx.compose.runtime.Composer;
import k0.ComposerImpl;
import androidx.compose.runtime.MutableState;
import runtime.NodeApplier;
import units.LayoutDirection;

public abstract class LaWindDirectionScreen {
    /**
     * Nine entries: the eight compass points in clockwise order, then "None".
     */
    public static final List windDirections = com.bumptech.glide.f_2.y0(new String[]{"North", "North East", "East", "South East",
            "South", "South West", "West", "North West", "None"});

    public static final void ShowWindDirectionScreen(ContextWidget navController, ProductFormState treatmentPlan, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(treatmentPlan, "treatmentPlan");
        ComposerImpl $composer = (ComposerImpl) composer;
        // Unlike the treatment type screen, no restart group is started at this level before the
        // remembered value is read.
        Object remembered = GeneralHelpers.startGroupsAndRemember($composer, -2069525759, -492369756);
        EmptyMarker empty = ComposerMarkers.EMPTY;
        if (remembered == empty) {
            // The seed is read only when nothing is remembered yet, so a later change to errorText
            // outside this screen does not reach a state that is already remembered.
            remembered = com.bumptech.glide.e_2.X(treatmentPlan.errorText);
            $composer.updateRememberedValue(remembered);
        }
        $composer.endGroup(false);
        MutableState mutableState = (MutableState) remembered;
        // Mode 0 makes the callback write the chosen value into errorText rather than runsText.
        FieldUpdateCallback callback = new FieldUpdateCallback(treatmentPlan, mutableState, navController, 0);
        Modifier.Companion modifier = Modifier.Companion;
        Modifier background = GeneralHelpers.applyOffsetModifier(modifier,
                AppContextProvider.colorResource(R.color.white_background, $composer), com.bumptech.glide.d_2.a, $composer, -483455358);
        MeasurePolicy measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, $composer);
        $composer.startReplaceableGroup(-1323940314);
        g2.b_2 density = (g2.b_2) $composer.consume(androidx.compose.ui.platform.c1_2.e);
        LayoutDirection layoutDirection = (LayoutDirection) $composer.consume(androidx.compose.ui.platform.c1_2.k);
        androidx.compose.ui.platform.e2_2 viewConfiguration = (androidx.compose.ui.platform.e2_2) $composer.consume(androidx.compose.ui.platform.c1_2.p);
        UiNodeFactory.COMPANION.getClass();
        NodeConstructor nodeConstructor = UiNodeProperties.constructor;
        ComposableLambda materializerOf = androidx.compose.ui.layout.a_2.k(background);
        // Any applier other than NodeApplier ends composition here through the throw.
        if (!($composer.applier instanceof NodeApplier)) {
            com.bumptech.glide.e_2.P();
            throw null;
        }
        $composer.startNode();
        // On first composition a node is created. On later passes the existing node is reused and
        // its properties are updated.
        if ($composer.inserting) {
            $composer.createNode(nodeConstructor);
        } else {
            $composer.useNode();
        }
        $composer.skipping = false;
        com.bumptech.glide.e_2.e0($composer, measurePolicy, UiNodeProperties.setMeasurePolicy);
        com.bumptech.glide.e_2.e0($composer, density, UiNodeProperties.setDensity);
        com.bumptech.glide.e_2.e0($composer, layoutDirection, UiNodeProperties.setLayoutDirection);
        LayoutHelper.invokeMaterialized(0, materializerOf,
                LayoutHelper.updateViewConfiguration($composer, viewConfiguration, UiNodeProperties.setViewConfiguration, $composer), $composer, 2058660585);
        // The header title is a fixed literal, and the back label comes from a string resource.
        kotlinx.coroutines.c0_2.b(null, true, DairyUtils.getStringById(R.string.back, $composer), "Select Wind Direction", null, navController,
                false, false, false, $composer, 265264, 465);
        Modifier paddedModifier = CommonUtils.paddingAll(modifier, 12, 0.0f, 0.0f, 0.0f, 14);
        $composer.startReplaceableGroup(511388516);
        // A change in either the callback or the state, or an empty slot, stores a fresh handler.
        // This keeps the list item's handler tied to the current callback.
        boolean changed = $composer.changed(callback) | $composer.changed(mutableState);
        Object rememberedValue = $composer.rememberedValue();
        if (changed || rememberedValue == empty) {
            rememberedValue = new ActionLambda(13, callback, mutableState);
            $composer.updateRememberedValue(rememberedValue);
        }
        $composer.endGroup(false);
        // Same list item call as the treatment type screen: padded modifier, default arguments and
        // the remembered handler.
        JsonFields.ListItem(paddedModifier, null, null, false, null, null, null, false, (Function1) rememberedValue, $composer, 6, 254);
        ComposeScopeUpdater endRestartGroup = GeneralHelpers.rememberBooleanFlags($composer, false, true, false, false);
        if (endRestartGroup != null) {
            // Variant 1 of ContentRenderer re-runs this screen with the same navController,
            // treatmentPlan and flags.
            endRestartGroup.block = new ContentRenderer(navController, treatmentPlan, i, 1);
        }
    }
}
