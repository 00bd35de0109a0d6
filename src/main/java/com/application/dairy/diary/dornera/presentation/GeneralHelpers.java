/*
 * Static helpers shared by the screens and the store code. There are string and hash builders, and
 * Compose steps that do one piece of work and then open a replaceable group under a caller-given
 * key, leaving that group open for the caller to end. There are conversions between the alter-soup
 * step codes 1 to 7 and their names, and names for network types, sort orders and match types.
 * There are also three wrappers around the zzfr call chain. The step conversions form inverse
 * pairs, and createAlterSoupOperation depends on alterSoupStepFromName; no method keeps state of
 * its own, so everything flows through the arguments.
 */
package com.application.dairy.diary.dornera.presentation;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.measurement.internal.zzfr;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import text.TextFieldValue;
import app.util.AppContextProvider;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import smartstore.AlterSoupOperation;
import smartstore.IndexSpecs;
import smartstore.SmartStore;
import k0.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.UpdaterScope;
import androidx.compose.runtime.internal.ComposableLambda;
import ui.unit.DensityConverter;
import ui.unit.LocalViewConfiguration;
import androidx.compose.ui.Modifier;
import node.NodeSetters;
import androidx.compose.ui.platform.e2_2;

public abstract class GeneralHelpers {

    /**
     * Equals the code of DROP_OLD_TABLE, the highest value that alterSoupStepName and
     * alterSoupStepFromName handle.
     */
    public static final int LAST_ALTER_SOUP_STEP = 7;

    /**
     * The modifier result is built before the group for key is opened, so the caller receives it
     * with that group still open and must end it.
     */
    public static v0.l_2 applyModifier(int id, k0.w_2 composer, Modifier modifier, int key) {
        v0.l_2 result = com.bumptech.glide.d_2.t(modifier, AppContextProvider.resolve(id, composer));
        composer.startReplaceableGroup(key);
        return result;
    }

    /**
     * Appends in argument order, so ("row", 3, " of ", 9, ".") gives "row3 of 9."; the builder is
     * returned rather than a String so callers can keep appending.
     */
    public static StringBuilder buildNumberedStringBuilder(String prefix, int first, String middle, int second, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(middle);
        builder.append(second);
        builder.append(suffix);
        return builder;
    }

    /**
     * Same idea with one number: ("item ", 4, "!") gives "item 4!".
     */
    public static StringBuilder buildStringBuilder(String prefix, int value, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    /**
     * The int is appended last by string concatenation: ("a", "b", "c", "d", 5) gives "abcd5".
     */
    public static String concatenate(String first, String second, String third, String fourth, int number) {
        return first + second + third + fourth + number;
    }

    /**
     * Every field of the operation is filled from details and stepName. A missing key or wrongly
     * typed value makes the org.json getters throw JSONException, and a null or unknown stepName
     * throws from alterSoupStepFromName.
     */
    public static AlterSoupOperation createAlterSoupOperation(SmartStore store, long rowId, JSONObject details, String stepName) throws IllegalAccessException, InstantiationException, JSONException {
        // Created reflectively through the no-argument constructor, so nothing is set at
        // construction and each field below must be assigned here.
        AlterSoupOperation operation = (AlterSoupOperation) AlterSoupOperation.class.newInstance();
        operation.store = store;
        operation.database = store.h();
        operation.rowId = rowId;
        // Turns the stored step name into its code 1 to 7, e.g. "COPY_TABLE" becomes 5.
        operation.step = alterSoupStepFromName(stepName);
        operation.soupName = details.getString("soupName");
        operation.newIndexSpecs = IndexSpecs.fromJson(details.getJSONArray("newIndexSpecs"));
        operation.oldIndexSpecs = IndexSpecs.fromJson(details.getJSONArray("oldIndexSpecs"));
        operation.reIndexData = details.getBoolean("reIndexData");
        operation.soupTableName = details.getString("soupTableName");
        return operation;
    }

    /**
     * Works through the composers in a fixed order: composer.n(), the node step, the four layout
     * values each paired with its NodeSetters setter, then composer.r(). Only the wrapped
     * resultComposer is returned; the UpdaterScope made from updaterComposer is discarded.
     */
    public static UpdaterScope composeRootContent(ComposerImpl composer, ComposerImpl nodeComposer, ComposerImpl policyComposer, MeasurePolicy layoutPolicy, ComposerImpl densityComposer, DensityConverter densityConverter, ComposerImpl configurationComposer, LocalViewConfiguration localViewConfiguration, ComposerImpl platformComposer, e2_2 platformConfig, ComposerImpl updaterComposer, ComposerImpl resultComposer) {
        composer.n();
        com.bumptech.glide.e_2.E(nodeComposer);
        com.bumptech.glide.e_2.e0(policyComposer, layoutPolicy, NodeSetters.policySetter());
        com.bumptech.glide.e_2.e0(densityComposer, densityConverter, NodeSetters.densitySetter());
        com.bumptech.glide.e_2.e0(configurationComposer, localViewConfiguration, NodeSetters.viewConfigurationSetter());
        com.bumptech.glide.e_2.e0(platformComposer, platformConfig, NodeSetters.platformSetter());
        composer.r();
        UpdaterScope.create(updaterComposer);
        return UpdaterScope.wrap(resultComposer);
    }

    /**
     * Plain int arithmetic that wraps on overflow: a list hash of 10, offset 3 and factor 31 give
     * (10 + 3) * 31 = 403.
     */
    public static int hashCombine(List list, int offset, int factor) {
        return (list.hashCode() + offset) * factor;
    }

    /**
     * zzh.zzh receives the type's name, count and args before the element is read; an index
     * outside args makes List.get throw IndexOutOfBoundsException.
     */
    public static Object checkArgumentsAndGet(zzbl type, int count, List args, int index) {
        zzh.zzh(type.name(), count, args);
        return args.get(index);
    }

    /**
     * The content runs first with changed boxed as an Integer, then the group for key opens, so
     * the state value is read inside that new group.
     */
    public static Object invokeAndGetValue(int changed, ComposableLambda content, UpdaterScope updater, ComposerImpl composer, int key, MutableState state) {
        content.invoke(updater, composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(key);
        return state.getValue();
    }

    /**
     * Opens two nested groups, key and then nextKey, so the caller must end both, innermost first.
     */
    public static void invokeWithIndices(int changed, ComposableLambda content, UpdaterScope updater, ComposerImpl composer, int key, int nextKey) {
        content.invoke(updater, composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(key);
        composer.startReplaceableGroup(nextKey);
    }

    public static void logInfo(zzfr log, String message) {
        log.zzay().zzj().zza(message);
    }

    public static void logError(zzfr log, String message) {
        log.zzay().zzd().zza(message);
    }

    public static void logWarning(zzfr log, String message) {
        log.zzay().zzk().zza(message);
    }

    /**
     * Codes 1 to 6 map to names; any other code reaches throw null, which throws
     * NullPointerException. networkTypeNameOrNull returns "null" instead.
     */
    public static String networkTypeName(int type) {
        if (type == 1) {
            return "NOT_REQUIRED";
        }
        if (type == 2) {
            return "CONNECTED";
        }
        if (type == 3) {
            return "UNMETERED";
        }
        if (type == 4) {
            return "NOT_ROAMING";
        }
        if (type == 5) {
            return "METERED";
        }
        if (type == 6) {
            return "TEMPORARILY_UNMETERED";
        }
        throw null;
    }

    /**
     * The group for key is opened before composer.changed runs, so the boxed value is compared
     * against the slot inside that group.
     */
    public static boolean rememberIntEquality(int value, ComposerImpl composer, int key) {
        Integer boxed = Integer.valueOf(value);
        composer.startReplaceableGroup(key);
        return composer.changed(boxed);
    }

    /**
     * Inverse of alterSoupStepFromName: 5 gives "COPY_TABLE", which maps back to 5. Codes outside
     * 1 to 7 throw NullPointerException.
     */
    public static String alterSoupStepName(int step) {
        if (step == 1) {
            return "STARTING";
        }
        if (step == 2) {
            return "RENAME_OLD_SOUP_TABLE";
        }
        if (step == 3) {
            return "DROP_OLD_INDEXES";
        }
        if (step == 4) {
            return "REGISTER_SOUP_USING_TABLE_NAME";
        }
        if (step == 5) {
            return "COPY_TABLE";
        }
        if (step == 6) {
            return "RE_INDEX_SOUP";
        }
        if (step == 7) {
            return "DROP_OLD_TABLE";
        }
        throw null;
    }

    /**
     * Matching uses equals, so it is case-sensitive: "copy_table" is rejected with
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static int alterSoupStepFromName(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        if (name.equals("STARTING")) {
            return 1;
        }
        if (name.equals("RENAME_OLD_SOUP_TABLE")) {
            return 2;
        }
        if (name.equals("DROP_OLD_INDEXES")) {
            return 3;
        }
        if (name.equals("REGISTER_SOUP_USING_TABLE_NAME")) {
            return 4;
        }
        if (name.equals("COPY_TABLE")) {
            return 5;
        }
        if (name.equals("RE_INDEX_SOUP")) {
            return 6;
        }
        if (name.equals("DROP_OLD_TABLE")) {
            return 7;
        }
        throw new IllegalArgumentException("No enum constant com.salesforce.androidsdk.smartstore.store.AlterSoupLongOperation.AlterSoupStep.".concat(name));
    }

    /**
     * Same mapping as alterSoupStepName, but an unknown code such as 0 yields the four-character
     * string "null" instead of throwing.
     */
    public static String alterSoupStepNameOrNull(int step) {
        return step != 1 ? step != 2 ? step != 3 ? step != 4 ? step != 5 ? step != 6 ? step != 7 ? "null" : "DROP_OLD_TABLE" : "RE_INDEX_SOUP" : "COPY_TABLE" : "REGISTER_SOUP_USING_TABLE_NAME" : "DROP_OLD_INDEXES" : "RENAME_OLD_SOUP_TABLE" : "STARTING";
    }

    /**
     * The null check sits between the lookup and m_2.b, so a null result throws with message
     * before m_2.b runs.
     */
    public static String getValidatedString(JSONObject json, String key, String message) {
        String value = json.optString(key);
        Intrinsics.checkNotNullExpressionValue(value, message);
        return com.salesforce.marketingcloud.internal.m_2.b(value);
    }

    /**
     * "alterSoup" is the only accepted name and maps to 1; any other name throws
     * IllegalArgumentException.
     */
    public static int longOperationTypeFromName(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        if (name.equals("alterSoup")) {
            return 1;
        }
        throw new IllegalArgumentException("No enum constant com.salesforce.androidsdk.smartstore.store.LongOperation.LongOperationType.".concat(name));
    }

    /**
     * The remembered value is read after both e0(groupKey) and the group for key, so it belongs to
     * the slot inside those groups.
     */
    public static Object rememberValue(ComposerImpl composer, int groupKey, int key) {
        composer.e0(groupKey);
        composer.startReplaceableGroup(key);
        return composer.rememberedValue();
    }

    /**
     * Non-throwing form of networkTypeName: 7 gives "null".
     */
    public static String networkTypeNameOrNull(int type) {
        return type != 1 ? type != 2 ? type != 3 ? type != 4 ? type != 5 ? type != 6 ? "null" : "TEMPORARILY_UNMETERED" : "METERED" : "NOT_ROAMING" : "UNMETERED" : "CONNECTED" : "NOT_REQUIRED";
    }

    /**
     * 1 gives "ASC" and 2 gives "DESC"; any other value throws NullPointerException through throw
     * null.
     */
    public static String sortOrderName(int order) {
        if (order == 1) {
            return "ASC";
        }
        if (order == 2) {
            return "DESC";
        }
        throw null;
    }

    /**
     * Unlike sortOrderName, this never throws: 5 gives "smart", and 0 or 6 give the string "null".
     */
    public static String matchTypeName(int type) {
        if (type == 1) {
            return "exact";
        }
        if (type == 2) {
            return "range";
        }
        if (type == 3) {
            return "like";
        }
        if (type == 4) {
            return "match";
        }
        if (type != 5) {
            return "null";
        }
        return "smart";
    }

    /**
     * The new state is stored in the current slot with updateRememberedValue, so later
     * compositions read back this same object rather than making a fresh one.
     */
    public static ParcelableSnapshotMutableState rememberSoupState(String text, long selection, int flags, ComposerImpl composer) {
        ParcelableSnapshotMutableState state = com.bumptech.glide.e_2.X(new TextFieldValue(text, selection, flags));
        composer.updateRememberedValue(state);
        return state;
    }

    /**
     * Same pattern as rememberSoupState: the new pair is stored in the current slot and the same
     * instance is returned.
     */
    public static SectionSemantics2 rememberPairState(String text, int value, ComposerImpl composer) {
        SectionSemantics2 sectionSemantics2 = new SectionSemantics2(text, value);
        composer.updateRememberedValue(sectionSemantics2);
        return sectionSemantics2;
    }

    /**
     * Same body as rememberBooleanFlags: the four flags go to composer.s in order, and
     * composer.w()'s result is returned.
     */
    public static ScopeUpdateScope rememberBasicNutritionFacts(ComposerImpl composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.s(first);
        composer.s(second);
        composer.s(third);
        composer.s(fourth);
        return composer.w();
    }

    // One step of a Kotlin data class hash: (hash + the value's hash) * prime.
    public static int combineHash(Object value, int hash, int prime) {
        // Objects.hashCode gives 0 for null. With a value hash of 7, hash 10 and prime 31, the
        // result is (10 + 7) * 31 = 527.
        return (hash + java.util.Objects.hashCode(value)) * prime;
    }

    // ---- the Java screens' inlined Compose layout steps (the land, product and dose screens) ----

    /**
     * A screen's first step: opens its restart group (restartKey), then the remember group
     * (rememberKey), and gives the slot's remembered value (the empty marker on first composition).
     */
    public static Object startGroupsAndRemember(ComposerImpl composer, int restartKey, int rememberKey) {
        // restartKey is passed as rememberValue's groupKey, so e0 receives it before the
        // rememberKey group opens.
        return rememberValue(composer, restartKey, rememberKey);
    }

    /**
     * The modifier of a screen's root column (it fills the screen over the background colour
     * in shape); then the column's group for key is opened.
     */
    public static v0.l_2 applyOffsetModifier(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape,
                                             k0.w_2 composer, int key) {
        // Differs from applyShapedBackground only in wrapping the d_2.s result with z.a1_2.f.
        v0.l_2 result = z.a1_2.f(com.bumptech.glide.d_2.s(modifier, color, shape));
        composer.startReplaceableGroup(key);
        return result;
    }

    /** shell: the same step for a column that opens a screen (the application method screen). */
    public static v0.l_2 startBackgroundColumn(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape,
                                               k0.w_2 composer, int key) {
        // Returns exactly what applyOffsetModifier returns for the same arguments.
        return applyOffsetModifier(modifier, color, shape, composer, key);
    }

    /**
     * The modifier of a column inside the screen's root column: only the background colour in
     * shape (the root already fills the screen); then the column's group for key is opened.
     */
    public static v0.l_2 applyShapedBackground(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape,
                                               k0.w_2 composer, int key) {
        v0.l_2 result = com.bumptech.glide.d_2.s(modifier, color, shape);
        composer.startReplaceableGroup(key);
        return result;
    }

    /**
     * Opens a column's group (key), builds its measure policy (children placed from the edge
     * verticalAlignment names: the centre, else the top; and aligned by horizontalAlignment), then opens
     * its layout group (nextKey).
     */
    public static MeasurePolicy rememberBoxLayout(k0.w_2 composer, int key, androidx.compose.ui.Alignment.Horizontal horizontalAlignment,
                                            androidx.compose.ui.Alignment.Vertical verticalAlignment, k0.w_2 layoutComposer, int nextKey) {
        // The key group opens before the policy is built, so the policy is created inside it.
        composer.startReplaceableGroup(key);
        androidx.compose.foundation.layout.Arrangement.Vertical arrangement;
        // Only an exact CenterVertically picks centre; every other vertical alignment, Bottom
        // included, falls back to top.
        if (androidx.compose.ui.Alignment.CenterVertically.equals(verticalAlignment)) {
            arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
        } else {
            arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
        }
        // The policy comes from layoutComposer, which the caller may pass separately from
        // composer.
        MeasurePolicy policy = z.z_2.a(arrangement, horizontalAlignment, layoutComposer);
        composer.startReplaceableGroup(nextKey);
        return policy;
    }

    /**
     * A screen's last step: ends its column's four groups (content, node, layout, column:
     * true for the node group) and its restart group, whose scope (null when nothing it read can
     * change) is given back for the screen's restart block.
     */
    public static k0.m1_2 rememberBooleanFlags(k0.w_2 composer, boolean first, boolean second, boolean third, boolean fourth) {
        // Order matters: first through fourth go to composer.s one after another, before
        // composer.w() is called.
        composer.s(first);
        composer.s(second);
        composer.s(third);
        composer.s(fourth);
        return composer.w();
    }

    /** shell: the same last step (the product type screen). */
    public static k0.m1_2 endRestartScope(k0.w_2 composer, boolean first, boolean second, boolean third, boolean fourth) {
        // Delegates unchanged, so behaviour follows rememberBooleanFlags.
        return rememberBooleanFlags(composer, first, second, third, fourth);
    }

    /** shell: the same last step (the dose screen). */
    public static k0.m1_2 endGroupsAndRestartScope(k0.w_2 composer, boolean first, boolean second, boolean third, boolean fourth) {
        // Delegates unchanged, like endRestartScope.
        return rememberBooleanFlags(composer, first, second, third, fourth);
    }

    /**
     * The DorneRa list's column (AppUtils MainContent): its content is run with the
     * updater, the group for key is opened, and the list state's value is read after it.
     */
    public static Object renderContentAndGetValue(int changed, r0.b_2 content, k0.y1_2 updater, k0.w_2 composer, int key, MutableState state) {
        // Follows invokeAndGetValue's order, running the content, then composer.d0(key), then
        // reading state, but uses these other types and d0.
        content.invoke(updater, composer, Integer.valueOf(changed));
        composer.d0(key);
        return state.getValue();
    }
}
