package com.application.dairy.diary.dornera.presentation;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import arrange.Arrangements;
import arrange.ColumnPolicies;
import arrange.HorizontalArrangement;
import arrange.RowPolicies;
import arrange.SizeModifiers;
import arrange.VerticalArrangement;
import com.application.dairy.diary.montlynumber.presentation.AnalyticsToggleAction;
import drawing.ShapeSpec;
import k0.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import prefs.PreferencesProvider;
import runtime.UpdaterScope;

/**
 * GeneralHelpers's screen helpers that name classes not yet in the build (the layout arrangements and
 * policies, size modifiers, shapes, preferences, the monthly number toggle); moved here with their text,
 * held out, and back into GeneralHelpers as those compile (applyOffsetModifier and rememberBoxLayout are
 * back, typed as their callers pass them).
 */
public abstract class GeneralHelpersScreens {

    /**
     * The content is invoked with changed boxed before the group for key opens. The modifier is
     * built after that.
     */
    public static Modifier applyClipModifier(int changed, ComposableLambda content, UpdaterScope updater, ComposerImpl composer, int key, Modifier.Companion modifier) {
        content.invoke(updater, composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(key);
        return SizeModifiers.defaultSize(modifier);
    }

    public static Modifier applyPaddingModifier(ComposerImpl composer, Modifier modifier, int key) {
        Modifier result = PreferencesProvider.apply(modifier, PreferencesProvider.current(composer));
        composer.startReplaceableGroup(key);
        return result;
    }

    /**
     * The horizontal arrangement is always the start arrangement, so only the vertical alignment
     * can vary.
     */
    public static MeasurePolicy rememberRowLayout(ComposerImpl composer, int key, Alignment.Vertical alignment, ComposerImpl layoutComposer, int nextKey) {
        HorizontalArrangement arrangement = Arrangements.start();
        composer.startReplaceableGroup(key);
        MeasurePolicy policy = RowPolicies.rowPolicy(arrangement, alignment, layoutComposer);
        composer.startReplaceableGroup(nextKey);
        return policy;
    }

    public static AnalyticsToggleAction rememberMonthlyNumber(MutableState state, int value, ComposerImpl composer) {
        AnalyticsToggleAction analyticsToggleAction = new AnalyticsToggleAction(state, value);
        composer.updateRememberedValue(analyticsToggleAction);
        return analyticsToggleAction;
    }
}
