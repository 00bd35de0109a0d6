/*
 * Converts a preferences map to and from a protobuf-backed form, and also gives fixed, mostly
 * stateless behavior for several other interface methods. readFrom reads a stream into a d_2,
 * turns each entry into a typed value under a PreferencesKey, and returns a new s3.a_2 holding
 * them. writeTo goes the other way: it builds one PreferenceValue per map entry from the value's
 * runtime type and writes the result to a ProtoOutput. Static fields hold start and end timestamps
 * of several phases, which totalDuration and earliestStart combine. They also hold alignment
 * constants set up in the static initializer. All state is static, and instances carry none.
 */
package app.prefs;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import androidx.datastore.preferences.protobuf.b0_2;
import androidx.datastore.preferences.protobuf.e0_2;
import androidx.datastore.preferences.protobuf.o_2;
import androidx.fragment.app.y_2;

import c1.e_2;

import execution.ExecutorHolder;

import kotlin.collections.CollectionsKt;
import collections.SourceOpener;

import app.executor.CoreExecutor;

import kotlin.coroutines.CoroutineContext;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

import androidx.compose.ui.layout.SubcomposeSlotReusePolicy.SlotIdsSet;
import layout.LayoutListener;

import drawing.LayoutDrawScope;

import serialization.ProtoSerializer;
import serialization.ProtoOutput;
import serialization.PreferencesException;

import protos.PreferenceValue;
import r3.d_2;
import protos.StringSetBuilder;
import protos.StringSetProto;

import system.SystemServices;

import v0.f_2;
import alignment.HorizontalBias;
import alignment.VerticalBias;

import vl.x_2;

import slots.SlotClearer;

import resources.ResourceManager;

import app.util2.TreatmentFormatter;

public class PreferencesSerializer implements ResourceManager, ExecutorHolder, CoroutineContext.Key<CoroutineContext.Element>,
        LayoutListener, ProtoSerializer, SlotClearer {
    /**
     * Eight separately constructed instances, through COMMON below, plus SINGLETON. Since the
     * class has no instance fields, they differ only by identity, so == between any two of them is
     * false.
     */
    public static final PreferencesSerializer INSTANCE = new PreferencesSerializer();
    public static final PreferencesSerializer DEFAULT = new PreferencesSerializer();
    public static final PreferencesSerializer SHARED = new PreferencesSerializer();
    public static final PreferencesSerializer NO_OP = new PreferencesSerializer();
    public static final PreferencesSerializer EMPTY = new PreferencesSerializer();
    public static final PreferencesSerializer BASIC = new PreferencesSerializer();
    public static final PreferencesSerializer STANDARD = new PreferencesSerializer();
    /**
     * Phase timestamps stay zero until assigned elsewhere. A zero firstOptionalStart or
     * secondOptionalStart marks that phase as absent: totalDuration counts it as 0 and
     * earliestStart leaves it out. mainStart and extraStart get no such check.
     */
    public static long extraStart;
    public static long extraEnd;
    public static final PreferencesSerializer COMMON = new PreferencesSerializer();
    public static long idleStart;
    public static long idleEnd;
    public static long firstOptionalStart;
    public static long firstOptionalEnd;
    public static long secondOptionalStart;
    public static long secondOptionalEnd;
    public static long mainStart;
    public static long mainEnd;
    /**
     * Two-axis pairs. The first argument is -1, 0 or 1 for START, CENTER or END in the name, and
     * the second is -1, 0 or 1 for TOP, CENTER or BOTTOM. TOP_START is the only one set in the
     * static block, as (-1, -1).
     */
    public static final f_2 TOP_START;
    public static final f_2 TOP_CENTER = new f_2(0.0f, -1.0f);
    public static final f_2 TOP_END = new f_2(1.0f, -1.0f);
    public static final f_2 CENTER_START = new f_2(-1.0f, 0.0f);
    public static final f_2 CENTER = new f_2(0.0f, 0.0f);
    public static final f_2 CENTER_END = new f_2(1.0f, 0.0f);
    public static final f_2 BOTTOM_START = new f_2(-1.0f, 1.0f);
    public static final f_2 BOTTOM_CENTER = new f_2(0.0f, 1.0f);
    public static final f_2 BOTTOM_END = new f_2(1.0f, 1.0f);
    /**
     * Single-axis biases assigned in the static block: -1 for START and TOP, 0 for the centered
     * ones, and 1 for END and BOTTOM.
     */
    public static final HorizontalBias START;
    public static final HorizontalBias CENTER_HORIZONTALLY;
    public static final HorizontalBias END;
    public static final VerticalBias TOP;
    public static final VerticalBias CENTER_VERTICALLY;
    public static final VerticalBias BOTTOM;
    /** shell: TOP under the name the dose screen reads it by (its column starts at the top). */
    public static final VerticalBias topBias;
    /**
     * Another no-argument instance, created last in the static block, after every alignment
     * constant.
     */
    public static final PreferencesSerializer SINGLETON;

    public static boolean measured;

    public PreferencesSerializer() {}

    /**
     * The Context is ignored, so this builds the same stateless object as the no-argument
     * constructor.
     */
    public PreferencesSerializer(Context context) {}

    /**
     * Reads CoreExecutor's ioExecutor field while holding the monitor of
     * TreatmentFormatter.primary. The read therefore waits for any other block synchronized on
     * that same object, and the executor is fetched, not created, here.
     */
    public static ThreadPoolExecutor ioExecutor() {
        ThreadPoolExecutor threadPoolExecutor;
        synchronized (TreatmentFormatter.primary) {
            threadPoolExecutor = CoreExecutor.getInstance().ioExecutor;
            x_2.l(threadPoolExecutor, "getInstance().ioExecutor");
        }
        return threadPoolExecutor;
    }

    /**
     * Adds the earliest recorded start to the lengths of all four phases. Example: mainStart 100,
     * mainEnd 150, extraStart 160, extraEnd 170, firstOptionalStart 0, secondOptionalStart 90 and
     * secondOptionalEnd 120 give 90 + 0 + 30 + 50 + 10 = 180.
     */
    public static long totalDuration() {
        long mainDuration = PreferencesSerializer.mainEnd - PreferencesSerializer.mainStart;
        long presaveDispatched = PreferencesSerializer.extraEnd - PreferencesSerializer.extraStart;
        // Each optional phase adds 0 when its start is 0, whatever its end field holds. The two
        // checks are written in opposite forms but test the same condition.
        long stopKeeponEnd = PreferencesSerializer.firstOptionalStart != 0 ? PreferencesSerializer.firstOptionalEnd - PreferencesSerializer.firstOptionalStart : 0L;
        long forkedExit = PreferencesSerializer.secondOptionalStart == 0 ? 0L : PreferencesSerializer.secondOptionalEnd - PreferencesSerializer.secondOptionalStart;

        long forkAscending = earliestStart();
        return forkAscending + stopKeeponEnd + forkedExit + mainDuration + presaveDispatched;
    }

    /**
     * Returns the smallest of mainStart and whichever optional starts are nonzero; mainStart
     * always takes part, even when it is zero. Example: mainStart 100, firstOptionalStart 0 and
     * secondOptionalStart 90 take the second branch and return 90.
     */
    public static long earliestStart() {
        if (PreferencesSerializer.firstOptionalStart == 0 && PreferencesSerializer.secondOptionalStart == 0) {
            return PreferencesSerializer.mainStart;
        }
        if (PreferencesSerializer.firstOptionalStart == 0) {
            return Math.min(PreferencesSerializer.mainStart, PreferencesSerializer.secondOptionalStart);
        }
        if (PreferencesSerializer.secondOptionalStart == 0) {
            return Math.min(PreferencesSerializer.mainStart, PreferencesSerializer.firstOptionalStart);
        }
        long sharedOrMarred = Math.min(PreferencesSerializer.mainStart, PreferencesSerializer.firstOptionalStart);
        return Math.min(sharedOrMarred, PreferencesSerializer.secondOptionalStart);
    }

    /**
     * Each argument goes through x_2.m with its parameter name before the call.
     * WindowManager.updateViewLayout then applies params to popupView, which must already be
     * attached to that window manager.
     */
    public static void updateViewLayout(WindowManager windowManager, View popupView, WindowManager.LayoutParams params) {
        x_2.m(windowManager, "windowManager");
        x_2.m(popupView, "popupView");
        x_2.m(params, "params");
        windowManager.updateViewLayout(popupView, params);
    }

    /**
     * Returns false for every pair, even for the same object passed twice, so nothing is ever
     * reported equivalent.
     */
    @Override
    public boolean areEquivalent(Object packages, Object stmt) {
        return false;
    }

    /**
     * Casts the receiver to LayoutDrawScope and only draws its content; a receiver of any other
     * type fails with ClassCastException.
     */
    @Override
    public void draw(e_2 packages) {
        x_2.m(packages, "<this>");
        ((LayoutDrawScope) packages).drawContent();
    }

    /**
     * Empties the given set in place, so no slot id is left in it after the call.
     */
    @Override
    public void retainSlots(SlotIdsSet slotIds) {
        x_2.m(slotIds, "slotIds");
        slotIds.clear();
    }

    /**
     * Fills prefs by calling c() once per entry. It then wraps prefs.a read-only and hands it to
     * SourceOpener.toMutableMap, and passes the resulting LinkedHashMap to a new s3.a_2 with true
     * as its second argument; prefs itself was built with false. One bad entry aborts the whole
     * read, and any exception leaves through sneakyThrow unchanged.
     */
    public s3.a_2 readFrom(FileInputStream rawInput) {
        try {
            d_2 proto;
            try {
                // Only an e0_2 from d_2.n is wrapped into PreferencesException; anything else it
                // throws passes to the outer catch as it is.
                proto = d_2.n(rawInput);
            } catch (e0_2 e) {
                throw new PreferencesException(e);
            }

            prefmodel.PreferencePair[] pairs = new prefmodel.PreferencePair[0];
            s3.a_2 prefs = new s3.a_2(false);
            prefmodel.PreferencePair[] copiedPairs = Arrays.copyOf(pairs, pairs.length);
            x_2.m(copiedPairs, "pairs");
            prefs.b();
            for (prefmodel.PreferencePair preference : copiedPairs) {
                throw null;
            }

            // Each entry's value case selects the typed getter, and the key is a new
            // PreferencesKey built from the entry name.
            Map<String, PreferenceValue> preferencesMap = proto.l();

            x_2.l(preferencesMap, "preferencesProto.preferencesMap");

            for (Map.Entry<String, PreferenceValue> entry : preferencesMap.entrySet()) {
                String name = entry.getKey();
                PreferenceValue value = entry.getValue();
                x_2.l(name, "name");
                x_2.l(value, "value");
                int lang = value.getValueCase();
                // Value case 0 maps to -1 without a table lookup, which gives the "Value case is
                // null." error. Nonzero cases go through SystemServices.ordinal into
                // PreferenceTypeMap.valueCases, and the table result chooses the branch.
                switch (lang == 0
                        ? -1
                        : prefmodel.PreferenceTypeMap.valueCases[SystemServices.ordinal(lang)]) {
                    case -1:
                        throw new PreferencesException("Value case is null.");
                    case 1:
                        prefs.c(new prefmodel.PreferencesKey(name), value.getBoolean());
                        break;
                    case 2:
                        prefs.c(new prefmodel.PreferencesKey(name), value.getFloat());
                        break;
                    case 3:
                        prefs.c(new prefmodel.PreferencesKey(name), value.getDouble());
                        break;
                    case 4:
                        prefs.c(new prefmodel.PreferencesKey(name), value.getInteger());
                        break;
                    case 5:
                        prefs.c(new prefmodel.PreferencesKey(name), value.getLong());
                        break;
                    case 6: {
                        prefmodel.PreferencesKey key = new prefmodel.PreferencesKey(name);
                        String string = value.getString();
                        x_2.l(string, "value.string");
                        prefs.c(key, string);
                        break;
                    }
                    case 7: {
                        prefmodel.PreferencesKey key = new prefmodel.PreferencesKey(name);
                        b0_2 stringsList = value.getStringSet().getStringsList();
                        x_2.l(stringsList, "value.stringSet.stringsList");

                        // Turning the list into a set drops repeated strings, and Kotlin's toSet
                        // keeps first-seen order, so ["a", "b", "a"] becomes {a, b}.
                        prefs.c(key, CollectionsKt.toSet(stringsList));
                        break;
                    }
                    case 8:
                        throw new PreferencesException("Value not set.");
                    // Any table result other than -1 through 8 ends the read with y_2(10, 0).
                    default:
                        throw new y_2(10, 0);
                }
            }


            Map<prefmodel.PreferencesKey, Object> unmodifiableMap = Collections.unmodifiableMap(prefs.a);
            x_2.l(unmodifiableMap, "unmodifiableMap(preferencesMap)");
            LinkedHashMap linkedMap = SourceOpener.toMutableMap(unmodifiableMap);
            return new s3.a_2(linkedMap, true);
        } catch (Throwable thrown) {
            // The original throwable is rethrown without wrapping. Callers see a
            // PreferencesException or an IOException directly, even though the method declares no
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    public void setExclusionRects(View composeView, int items, int args) {
        x_2.m(composeView, "composeView");
    }

    /**
     * The inverse of readFrom. contentNegotiation must be an s3.a_2, cast through s3.f_2, and each
     * map entry becomes one PreferenceValue chosen by the value's runtime type, checking Boolean
     * first and Set last. Any other type stops the write with an IllegalStateException naming the
     * class, before anything reaches protoOutput.
     */
    public void writeTo(Object contentNegotiation, ProtoOutput protoOutput) throws IOException {
        Map<prefmodel.PreferencesKey, Object> unmodifiableMap =
                Collections.unmodifiableMap(((s3.a_2) (s3.f_2) contentNegotiation).a);
        x_2.l(unmodifiableMap, "unmodifiableMap(preferencesMap)");

        androidx.datastore.preferences.protobuf.x_2 preferencesBuilder
                = d_2.m();

        Iterator<Map.Entry<prefmodel.PreferencesKey, Object>> iterator =
                unmodifiableMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<prefmodel.PreferencesKey, Object> preference = iterator.next();
            prefmodel.PreferencesKey counter = preference.getKey();
            Object value = preference.getValue();
            String name = counter.name;
            PreferenceValue preferenceValue;
            if (value instanceof Boolean) {
                // Every branch follows the same order: create a new builder, call c() on it, apply
                // the setter to its e field, then call a() to get the finished value.
                androidx.datastore.preferences.protobuf.x_2 valueBuilder =
                        PreferenceValue.newBuilder();

                boolean current = (Boolean) value;
                valueBuilder.c();
                PreferenceValue.setBoolean((PreferenceValue) valueBuilder.e, current);


                preferenceValue = (PreferenceValue) valueBuilder.a();
            } else if (value instanceof Float) {
                androidx.datastore.preferences.protobuf.x_2 valueBuilder = PreferenceValue.newBuilder();

                float current = (Float) value;
                valueBuilder.c();
                PreferenceValue.setFloat((PreferenceValue) valueBuilder.e, current);


                preferenceValue = (PreferenceValue) valueBuilder.a();
            } else if (value instanceof Double) {
                androidx.datastore.preferences.protobuf.x_2 valueBuilder =
                        PreferenceValue.newBuilder();

                double value2 = (Double) value;
                valueBuilder.c();
                PreferenceValue.setDouble((PreferenceValue) valueBuilder.e, value2);


                preferenceValue = (PreferenceValue) valueBuilder.a();
            } else if (value instanceof Integer) {
                androidx.datastore.preferences.protobuf.x_2 valueBuilder =
                        PreferenceValue.newBuilder();

                int value3 = (Integer) value;
                valueBuilder.c();
                PreferenceValue.setInteger((PreferenceValue) valueBuilder.e, value3);


                preferenceValue = (PreferenceValue) valueBuilder.a();
            } else if (value instanceof Long) {
                androidx.datastore.preferences.protobuf.x_2 valueBuilder = PreferenceValue.newBuilder();

                long value4 = (Long) value;
                valueBuilder.c();
                PreferenceValue.setLong((PreferenceValue) valueBuilder.e, value4);


                preferenceValue = (PreferenceValue) valueBuilder.a();
            } else if (value instanceof String) {
                androidx.datastore.preferences.protobuf.x_2 valueBuilder = PreferenceValue.newBuilder();

                String value5 = (String) value;
                valueBuilder.c();
                PreferenceValue.setString((PreferenceValue) valueBuilder.e, value5);


                preferenceValue = (PreferenceValue) valueBuilder.a();
            } else {
                // Set is tested last; its element type is not checked in this method.
                if (!(value instanceof Set)) {
                    throw new IllegalStateException(x_2.F(value.getClass().getName(), "PreferencesSerializer does not support type: "));
                }

                androidx.datastore.preferences.protobuf.x_2 valueBuilder = PreferenceValue.newBuilder();
                // The string set is built in its own builder and then attached to the value
                // through setStringSet.
                StringSetBuilder setBuilder = StringSetProto.newBuilder();
                Set value6 = (Set) value;

                setBuilder.c();
                StringSetProto.addAllStrings((StringSetProto) setBuilder.e, value6);

                valueBuilder.c();
                PreferenceValue.setStringSet((PreferenceValue) valueBuilder.e, setBuilder);

                preferenceValue = (PreferenceValue) valueBuilder.a();

            }

            // These getClass() calls only force a NullPointerException if the builder or the key
            // name is null, before the entry is stored.
            preferencesBuilder.getClass();
            name.getClass();
            preferencesBuilder.c();
            // Entries are stored under the key's name string, not under the PreferencesKey object.
            d_2.k((d_2) preferencesBuilder.e).put(name, preferenceValue);
        }

        d_2 preferencesProto = (d_2) preferencesBuilder.a();
        // The buffer size is the serialized size capped at 4096: a size of 10000 gets 4096, and a
        // size of 300 gets 300.
        int messageSize = preferencesProto.a();
        Logger logger = androidx.datastore.preferences.protobuf.p_2.d;
        int minBufferSize = messageSize > 4096 ? 4096 : messageSize;
        o_2 codedBuilder = new o_2(protoOutput, minBufferSize);
        preferencesProto.c(codedBuilder);
        // e0() runs only when h is positive, after the message has been passed to c(codedBuilder).
        if (codedBuilder.h > 0) {
            codedBuilder.e0();
        }

    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast into no check, so thrown is rethrown as whatever type it really
        // is. The RuntimeException return type only lets callers write throw sneakyThrow(...); no
        // value is ever returned.
        throw (T) thrown;
    }

    static {
        // Runs once at class load, after the field initializers above it in text order. topBias is
        // the same object as TOP, not a separate instance.
        f_2 biasAlignment = new f_2(-1.0F, -1.0F);
        TOP_START = biasAlignment;
        HorizontalBias horizontalBias = new HorizontalBias(-1.0F);
        START = horizontalBias;
        HorizontalBias horizontalBias2 = new HorizontalBias(0.0F);
        CENTER_HORIZONTALLY = horizontalBias2;
        HorizontalBias horizontalBias3 = new HorizontalBias(1.0F);
        END = horizontalBias3;
        VerticalBias verticalBias = new VerticalBias(-1.0F);
        TOP = verticalBias;
        topBias = verticalBias;
        VerticalBias verticalBias2 = new VerticalBias(0.0F);
        CENTER_VERTICALLY = verticalBias2;
        VerticalBias verticalBias3 = new VerticalBias(1.0F);
        BOTTOM = verticalBias3;
        PreferencesSerializer serializer = new PreferencesSerializer();
        SINGLETON = serializer;
    }
}
