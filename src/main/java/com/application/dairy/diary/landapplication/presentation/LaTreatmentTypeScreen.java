/*
 * Composes the screen for choosing a land application type. ShowTreatmentTypeScreen remembers an
 * ApplicationTypeState, builds a PlanSelectionCallback that joins that state to the plan, the view
 * model and the navController, and lays out a white column with a header and a list item. The list
 * item's handler is a remembered ActionLambda built from the state and the callback. When the
 * composer supplies a restart scope, it is given a ScreenRestartBlock holding the same arguments,
 * so the screen can be composed again with them.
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
import app.formstate.ApplicationTypeState;
import foundation.Arrangements;
import foundation.ColumnMeasurePolicies;
import kotlin.jvm.functions.Function1;
import groups.GroupHelpers;
import java.util.List;
import app.melvomex.ProductFormState;
import app.diary.elrinex.ElrinexViewModel;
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
import runtime.NodeApplier;
import units.LayoutDirection;

public abstract class LaTreatmentTypeScreen {
    /**
     * These strings must match the literals used elsewhere: "Melvomex Spray" in
     * PlanSelectionCallback and "Grazing / Feed" in LandApplicationActivity.
     */
    public static final List treatmentTypes = com.bumptech.glide.f_2.y0(new String[]{"Melvomex Spray", "Effluent Application",
            "Fertiliser Application", "Grazing / Feed"});

    /**
     * The composer must be a ComposerImpl because of the cast. A null navController, treatmentPlan
     * or viewModel throws before any group is opened.
     */
    public static final void ShowTreatmentTypeScreen(ContextWidget navController, ProductFormState treatmentPlan, ElrinexViewModel viewModel, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(treatmentPlan, "treatmentPlan");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        ComposerImpl $composer = (ComposerImpl) composer;
        // This restart group is closed by rememberBooleanFlags at the end, and that call supplies
        // the scope whose block is set below.
        $composer.startRestartGroup(1157888224);
        String currentType = treatmentPlan.rateText;
        // The type state is remembered. It is seeded from rateText only on first composition,
        // and later changes to the plan do not reset it.
        Object remembered = GroupHelpers.startGroupsAndRemember($composer, -1436741766, -492369756);
        EmptyMarker empty = ComposerMarkers.EMPTY;
        if (remembered == empty) {
            remembered = new ApplicationTypeState(currentType);
            $composer.updateRememberedValue(remembered);
        }
        $composer.endGroup(false);
        ApplicationTypeState selectedState = (ApplicationTypeState) remembered;
        $composer.endGroup(false);
        // A new callback is built on every composition. It always reads the remembered
        // selectedState, so the type chosen on screen is what it copies into the plan.
        PlanSelectionCallback callback = new PlanSelectionCallback(treatmentPlan, selectedState, viewModel, navController);
        Modifier.Companion modifier = Modifier.Companion;
        Modifier background = GeneralHelpers.applyOffsetModifier(modifier,
                AppContextProvider.colorResource(R.color.white_background, $composer), com.bumptech.glide.d_2.a, $composer, -483455358);
        // The column stacks its children from the top and aligns them at the start.
        MeasurePolicy measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, $composer);
        $composer.startReplaceableGroup(-1323940314);
        g2.b_2 density = (g2.b_2) $composer.consume(androidx.compose.ui.platform.c1_2.e);
        LayoutDirection layoutDirection = (LayoutDirection) $composer.consume(androidx.compose.ui.platform.c1_2.k);
        androidx.compose.ui.platform.e2_2 viewConfiguration = (androidx.compose.ui.platform.e2_2) $composer.consume(androidx.compose.ui.platform.c1_2.p);
        UiNodeFactory.COMPANION.getClass();
        NodeConstructor nodeConstructor = UiNodeProperties.constructor;
        ComposableLambda materializerOf = androidx.compose.ui.layout.a_2.k(background);
        // Children can only be emitted through a NodeApplier. Any other applier ends composition
        // here through the throw.
        if (!($composer.applier instanceof NodeApplier)) {
            com.bumptech.glide.e_2.P();
            throw null;
        }
        $composer.startNode();
        // On first composition a layout node is created. Later passes reuse the existing node and
        // only update its measure policy, density, layout direction and view configuration.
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
        // The header text comes from a string resource, while the wind direction screen uses a
        // fixed literal.
        String header = DairyUtils.getStringById(R.string.select_appliaction_type, $composer);
        kotlinx.coroutines.c0_2.b(null, true, DairyUtils.getStringById(R.string.back, $composer), header, null, navController, false, false, false,
                $composer, 262192, 465);
        Modifier paddedModifier = CommonUtils.paddingAll(modifier, 12, 0.0f, 0.0f, 0.0f, 14);
        $composer.startReplaceableGroup(511388516);
        // The handler is rebuilt whenever selectedState or callback reports a change, or when
        // nothing is remembered yet, so it never keeps a callback from an earlier pass once the
        // composer reports a change.
        boolean changed = $composer.changed(selectedState) | $composer.changed(callback);
        Object rememberedValue = $composer.rememberedValue();
        if (changed || rememberedValue == empty) {
            rememberedValue = new ActionLambda(12, selectedState, callback);
            $composer.updateRememberedValue(rememberedValue);
        }
        $composer.endGroup(false);
        // The list item gets the padded modifier and the remembered handler. All other arguments
        // are left to the defaults chosen by the mask 254.
        JsonFields.ListItem(paddedModifier, null, null, false, null, null, null, false, (Function1) rememberedValue, $composer, 6, 254);
        ComposeScopeUpdater endRestartGroup = GeneralHelpers.rememberBooleanFlags($composer, false, true, false, false);
        if (endRestartGroup != null) {
            // Variant 4 selects this screen's restart path. navController, treatmentPlan,
            // viewModel and the flags i are passed back unchanged.
            endRestartGroup.block = new ScreenRestartBlock(navController, treatmentPlan, viewModel, i, 4);
        }
    }
}
