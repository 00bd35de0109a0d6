/*
 * Composes DoseScreen's UI by remembering a set of states and handing them to
 * TreatmentListContent2 inside a Scaffold. Each state is remembered in its own replaceable group,
 * so the groups must keep the same order on every composition. Several states take a one-time copy
 * of view model values, and later changes in the view model do not flow into them. Around the
 * content it emits an outer column node and an inner box node, with a call that receives "Back",
 * "Dose" and navController, and it finally stores a ScreenContentSwitch as the restart scope's
 * block.
 */
package com.application.dairy.diary.dornera.presentation;

import adapters.HashCodeUtils;
import app.treatment2.TreatmentCalculator;
import com.fonterra.dairydiary.beta1.R;
import app.executor.ExecutorUtils;
import fields.JsonFields;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambda;
import layouts.Alignments;
import androidx.compose.ui.Alignment;
import layouts.LayoutFactory;
import markers.EmptyMarker;
import app.widget.ContextWidget;
import node.NodeFactory;
import node.NodeSetters;
import androidx.compose.ui.layout.MeasurePolicy;
import app.prefs.PreferencesSerializer;
import app.util.AppContextProvider;
import app.compose.ResultKt;
import androidx.compose.runtime.Applier;
import k0.ComposeScopeUpdater;
import androidx.compose.runtime.Composer;
import k0.ComposerImpl;
import k0.CompositionLocalKey;
import androidx.compose.runtime.MutableState;
import k0.MutableState2;
import setters.NodeSetter;
import kotlin.text.StringsKt;
import app.text.InstabugUtils;
import app.dornera.ui.DorneRaViewModel;
import androidx.compose.ui.Modifier;
import defaults.ComposeModifier;

import java.util.List;

public abstract class DoseScreenKt {

    /**
     * Six numeric strings in ascending order, the same values DoseScreen passes on as
     * doseSizeOptions.
     */
    public static final java.util.List<String> doseSizes = com.bumptech.glide.f_2.y0(new String[]{"12", "16", "24", "32", "48", "72"});

    /**
     * navController and dorneRaViewModel must be non-null. changed is handed to the
     * restart block so a later recomposition gets the same flags.
     */
    public static final void DoseScreen(final ContextWidget navController, final DorneRaViewModel dorneRaViewModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(dorneRaViewModel, "dorneRaViewModel");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The remember pattern used for every state: read the slot, and only when it holds the
        // TreatmentCalculator.dosageHelper marker compute a value and store it with
        // updateRememberedValue, so the value is built on first composition and reused afterwards.
        Object rememberedToggle = GeneralHelpers.startGroupsAndRemember(composerImpl, 1251287982, -492369756);
        EmptyMarker empty = TreatmentCalculator.dosageHelper;
        if (rememberedToggle == empty) {
            // The Boolean toggle starts false and reaches TreatmentListContent2 as toggleState.
            rememberedToggle = com.bumptech.glide.e_2.X(Boolean.FALSE);
            composerImpl.updateRememberedValue(rememberedToggle);
        }
        composerImpl.endGroup(false);
        final MutableState toggleState = (MutableState) rememberedToggle;
        composerImpl.startReplaceableGroup(-492369756);
        Object rememberedFirstIndex = composerImpl.rememberedValue();
        if (rememberedFirstIndex == empty) {
            // Both index states start at -1, the value List.indexOf returns for no match, which
            // UnitSelectionLambda also writes.
            rememberedFirstIndex = ExecutorUtils.rememberMutableInt(-1, composerImpl);
        }
        composerImpl.endGroup(false);
        final MutableState firstIndexState = (MutableState) rememberedFirstIndex;
        // The current LifecycleOwner comes from a composition local and is given, with a
        // DisposableObserverEffect built from it and 9, to f_2.h.
        androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composerImpl.consume(androidx.compose.ui.platform.m0_2.d);
        com.bumptech.glide.f_2.h(lifecycleOwner, new DisposableObserverEffect(lifecycleOwner, 9), composerImpl);
        composerImpl.startReplaceableGroup(-492369756);
        Object rememberedSecondIndex = composerImpl.rememberedValue();
        if (rememberedSecondIndex == empty) {
            rememberedSecondIndex = ExecutorUtils.rememberMutableInt(-1, composerImpl);
        }
        composerImpl.endGroup(false);
        final MutableState secondIndexState = (MutableState) rememberedSecondIndex;
        // Fresh lists are built on each composition and passed straight to the content;
        // unitOptions is in alphabetical order, so "ml" sits at index 4.
        final List doseSizeOptions = com.bumptech.glide.f_2.y0(new String[]{"12", "16", "24", "32", "48", "72"});
        final List unitOptions = com.bumptech.glide.f_2.y0(new String[]{"bag", "cap", "gram", "mg", "ml", "tab", "tube"});
        composerImpl.startReplaceableGroup(-492369756);
        Object rememberedReminderDate = composerImpl.rememberedValue();
        if (rememberedReminderDate == empty) {
            // A one-time copy of reminderDate; later edits to the view model value do not reach
            // this state while the slot is kept.
            rememberedReminderDate = com.bumptech.glide.e_2.X(dorneRaViewModel.reminderDate.getValue());
            composerImpl.updateRememberedValue(rememberedReminderDate);
        }
        composerImpl.endGroup(false);
        final MutableState reminderDateState = (MutableState) rememberedReminderDate;
        composerImpl.startReplaceableGroup(-492369756);
        Object rememberedUnit = composerImpl.rememberedValue();
        if (rememberedUnit == empty) {
            // doseUnit wins when non-empty; otherwise the match against animalName is
            // case-sensitive, and a name with neither phrase keeps the empty unit.
            MutableState2 notesState = dorneRaViewModel.doseUnit;
            String value = (String) notesState.getValue();
            int hasStoredUnit = 1;
            if (value.length() == 0) {
                hasStoredUnit = 0;
            }
            // Without a stored unit, liquid treatments default to "ml"
            if (hasStoredUnit != 0) {
                value = (String) notesState.getValue();
            } else if (StringsKt.contains((CharSequence) dorneRaViewModel.animalName.getValue(), "Anti-inflammatory", false) || StringsKt.contains((CharSequence) dorneRaViewModel.animalName.getValue(), "Injectable Antibiotics", false)) {
                value = "ml";
            }
            // The chosen unit, possibly empty, seeds unitState once.
            rememberedUnit = com.bumptech.glide.e_2.X(value);
            composerImpl.updateRememberedValue(rememberedUnit);
        }
        composerImpl.endGroup(false);
        final MutableState unitState = (MutableState) rememberedUnit;
        composerImpl.startReplaceableGroup(-492369756);
        Object rememberedReminderEndDate = composerImpl.rememberedValue();
        if (rememberedReminderEndDate == empty) {
            // One-time copy of reminderEndDate, with the same reuse rule as the reminder date.
            rememberedReminderEndDate = com.bumptech.glide.e_2.X(dorneRaViewModel.reminderEndDate.getValue());
            composerImpl.updateRememberedValue(rememberedReminderEndDate);
        }
        composerImpl.endGroup(false);
        final MutableState reminderEndDateState = (MutableState) rememberedReminderEndDate;
        composerImpl.startReplaceableGroup(-492369756);
        Object rememberedHourOffset = composerImpl.rememberedValue();
        if (rememberedHourOffset == empty) {
            // Removes every "hr" from treatmentName, trims the rest and passes it to
            // validateHourOffset, so "24 hr" is validated as "24".
            rememberedHourOffset = com.bumptech.glide.e_2.X(dorneRaViewModel.validateHourOffset(StringsKt.trim(StringsKt.replace((String) dorneRaViewModel.treatmentName.getValue(), "hr", "", false)).toString()));
            composerImpl.updateRememberedValue(rememberedHourOffset);
        }
        composerImpl.endGroup(false);
        final MutableState hourOffsetState = (MutableState) rememberedHourOffset;
        Modifier.Companion companion = Modifier.Companion;
        // The outer column gets the white_background color through
        // GeneralHelpers.applyOffsetModifier, and its measure policy comes from
        // LayoutFactory.createRowPolicy with Start and topBias.
        ComposeModifier modifierApplyOffsetModifier = GeneralHelpers.applyOffsetModifier(
                companion,
                AppContextProvider.colorResource(R.color.white_background, composerImpl),
                com.bumptech.glide.d_2.a,
                composerImpl,
                -483455358
        );
        Alignment.Horizontal arrangement = Alignments.Start;
        Alignment.Vertical alignment = PreferencesSerializer.topBias;
        MeasurePolicy columnPolicy = LayoutFactory.createRowPolicy(arrangement, alignment, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        CompositionLocalKey densityKey = androidx.compose.ui.platform.c1_2.e;
        // Density, the j_2 value and the platform value are read from composition locals and
        // written into the node below through the NodeSetters setters.
        androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composerImpl.consume(densityKey);
        CompositionLocalKey viewConfigurationKey = androidx.compose.ui.platform.c1_2.k;
        ui.unit.j_2 viewConfiguration = (ui.unit.j_2) composerImpl.consume(viewConfigurationKey);
        CompositionLocalKey platformKey = androidx.compose.ui.platform.c1_2.p;
        androidx.compose.ui.platform.e2_2 platformValue = (androidx.compose.ui.platform.e2_2) composerImpl.consume(platformKey);
        NodeFactory nodeFactory = NodeSetters.constructor;
        ComposableLambda columnContent = androidx.compose.ui.layout.a_2.k(modifierApplyOffsetModifier);
        // Node emission ends in an exception unless the composer's applier is an Applier; the same
        // result is reused for the inner node.
        boolean hasApplier = composerImpl.applier instanceof Applier;
        if (!hasApplier) {
            com.bumptech.glide.e_2.P();
            throw null;
        }
        composerImpl.startNode();
        // A new node is created only while the composer is inserting; otherwise useNode takes the
        // existing one, and reusing is cleared either way.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        composerImpl.reusing = false;
        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
        com.bumptech.glide.e_2.e0(composerImpl, columnPolicy, setMeasurePolicy);
        NodeSetter setDensity = NodeSetters.setDensity;
        com.bumptech.glide.e_2.e0(composerImpl, density, setDensity);
        NodeSetter setLayoutDirection = NodeSetters.setLayoutDirection;
        com.bumptech.glide.e_2.e0(composerImpl, viewConfiguration, setLayoutDirection);
        NodeSetter setViewConfiguration = NodeSetters.setViewConfiguration;
        HashCodeUtils.emitLayout(
                0,
                columnContent,
                HashCodeUtils.applySetter(composerImpl, platformValue, setViewConfiguration, composerImpl),
                composerImpl,
                2058660585
        );
        // The FocusManager read here reaches TreatmentListContent2 under the name filterState.
        androidx.compose.ui.focus.FocusManager filterState = (androidx.compose.ui.focus.FocusManager) composerImpl.consume(androidx.compose.ui.platform.c1_2.f);
        // Inner box: a second node built the same way, with fresh reads of the same three
        // composition locals.
        MeasurePolicy rememberBoxMeasurePolicy = GeneralHelpers.rememberBoxLayout(composerImpl, -483455358, arrangement, alignment, composerImpl, -1323940314);
        androidx.compose.ui.unit.Density density2 = (androidx.compose.ui.unit.Density) composerImpl.consume(densityKey);
        ui.unit.j_2 viewConfiguration2 = (ui.unit.j_2) composerImpl.consume(viewConfigurationKey);
        androidx.compose.ui.platform.e2_2 platformValue2 = (androidx.compose.ui.platform.e2_2) composerImpl.consume(platformKey);
        ComposableLambda innerContent = androidx.compose.ui.layout.a_2.k(companion);
        if (!hasApplier) {
            com.bumptech.glide.e_2.P();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        composerImpl.reusing = false;
        HashCodeUtils.emitLayout(
                0,
                innerContent,
                InstabugUtils.createComposition(
                        composerImpl,
                        rememberBoxMeasurePolicy,
                        setMeasurePolicy,
                        composerImpl,
                        density2,
                        setDensity,
                        composerImpl,
                        viewConfiguration2,
                        setLayoutDirection,
                        composerImpl,
                        platformValue2,
                        setViewConfiguration,
                        composerImpl
                ),
                composerImpl,
                2058660585
        );
        // This padded modifier is passed to TreatmentListContent2, not to the call just below it.
        ComposeModifier backButtonModifier = ResultKt.paddingModifier(companion, 0, 0, 0, 12, 7);
        kotlinx.coroutines.c0_2.c(
                ResultKt.paddingModifierAlt(companion, 0, 0, 2),
                true,
                "Back",
                "Dose",
                null,
                navController,
                false,
                false,
                null,
                null,
                null,
                composerImpl,
                265654,
                0,
                2000
        );
        // All remembered states, both option lists, the FocusManager, the view model and
        // navController go to TreatmentListContent2 as the Scaffold content; because the states
        // are remembered, the values they hold outlive recompositions.
        JsonFields.Scaffold(
                ResultKt.paddingModifierAlt(companion, 12, 0, 2),
                null,
                null,
                false,
                null,
                null,
                null,
                false,
                new TreatmentListContent2(backButtonModifier, reminderDateState, unitOptions, unitState, filterState, reminderEndDateState, dorneRaViewModel, doseSizeOptions, hourOffsetState, secondIndexState, firstIndexState, toggleState, navController),
                composerImpl,
                6,
                254
        );
        HashCodeUtils.endLayout(composerImpl, false, true, false, false);
        ComposeScopeUpdater restartScope = GeneralHelpers.endGroupsAndRestartScope(composerImpl, false, true, false, false);
        // Skipped when endGroupsAndRestartScope returns null.
        if (restartScope != null) {
            restartScope.block = new ScreenContentSwitch(changed, 6, navController, dorneRaViewModel);
        }
    }
}
