/*
 * Turns stored treatment records into dose schedules and into end dates for meat and milk
 * withholding, and copies treatment and diagnosis data into form state. toTreatmentPairs and
 * buildDorneRaPairs build each treatment's dose times with buildDoseTimes and addIntervalHours,
 * then group them by time in intersectDateSets. The estimate, compute and resolve methods each
 * take one such pair of a time and its treatments. They move that time with applyWithholdingRule,
 * then add a milk period with computeWithholdEnd or a meat period with addHalfDays. Settings come
 * from a DiagnosisRecord when one is given, and otherwise from the first treatment. The remaining
 * members adapt the class to unrelated callbacks, and every field is static, so all instances
 * behave the same.
 */
package app.treatment2;

import app.parsing.RecordStrings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.a_2;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.lifecycle.w0_2;
import androidx.lifecycle.y0_2;

import cache.KeyDigestUpdater;


import capture.ValueMapper;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;

import kotlin.collections.ArraysKt;
import collections.EmptyElements;
import collections.MapUtils;
import collections.MutableCollections;
import collections.SourceOpener;

import com.application.dairy.diary.MainApplication;
import com.fonterra.dairydiary.beta1.R;
import com.instabug.library.core.plugin.c_2;


import app.syvano.DorneRa;
import app.syvano.DiagnosisRecord;
import app.syvano.TreatmentDrugDose;
import app.syvano.TreatmentDrugSelectionModel;
import app.syvano.TreatmentWithHolding;

import form.TreatmentFormState;

import handlers.ResultHandler;

import kotlin.collections.CollectionsKt;

import loading.LoadCallback;

import kotlin.Pair;

import app.parsing.RecordPair;

import prompt.DefaultPromptOption;
import prompt.PromptOption;

import reporting.ErrorReporter;

import runtime.Component;

import settings.ModeOption;

import app.sync4.SortComparator;

import kotlin.text.StringsKt;

import app.dairy.support.DosePojo;
import app.dairy.support.LocalTime;

import sync.SyncCoroutine;

import androidx.compose.ui.text.input.OffsetMapping;

import app.util2.TreatmentFormatter;

import vitals.WebVitals;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no instance state, so each of the static instances below can serve any of these interfaces
 * interchangeably; the date methods depend only on their arguments and on LocalTime.
 */
public class TreatmentCalculator implements SyncCoroutine, y0_2, ValueMapper, ResultHandler, a_2, Component, LoadCallback, KeyDigestUpdater, OffsetMapping {
    /**
     * Filled lazily by getInstance on first call and then reused; it is separate from the eagerly
     * created static instances below.
     */
    public static TreatmentCalculator instance;
    public static TreatmentCalculator cachedInstance;
    public static final TreatmentCalculator treatmentHelper = new TreatmentCalculator();
    public static final TreatmentCalculator dateHelper = new TreatmentCalculator();
    public static final TreatmentCalculator viewModelFactory = new TreatmentCalculator();
    public static final ModeOption defaultModeOption = new ModeOption(7);
    public static final TreatmentCalculator resultCallback = new TreatmentCalculator();
    public static final TreatmentCalculator offsetMapping = new TreatmentCalculator();

    /**
     * True only when LocalTime.getLocalOffset returns 6, 14 or 22 for the time, which are three
     * values 8 apart. The two rule methods use this test to choose between whole-hour stepping and
     * 12-hour half-day stepping.
     */
    public static boolean isEightHourBoundary(long timeMillis) {
        int h = LocalTime.getLocalOffset(timeMillis);
        return h == 6 || h == 14 || h == 22;
    }

    /**
     * Adds a meat withholding period of metric days to lastCompletedDate. On a boundary time it
     * adds metric*24+16 hours, so metric 3 gives 88 hours. Otherwise it adds metric calendar days
     * in the zone, then 12 hours, so metric 3 gives 3 days and 12 hours. When the zone changes
     * offset, the calendar days can differ from 72 hours.
     */
    public static long addHalfDays(int metric, long lastCompletedDate) {
        long result;
        if (isEightHourBoundary(lastCompletedDate)) {
            result = LocalTime.plusHours((metric * 24) + 16, lastCompletedDate);
        } else {
            // For metric >= 0, 2*metric+1 is odd. The floor below is therefore metric and the
            // half-day flag is set, so 12 hours is always added; metric 2 gives 5, which is 2 days
            // plus a half day.
            int metricHalfVal = (metric * 2) + 1;
            Instant fromMillisUtc = Instant.ofEpochMilli(lastCompletedDate);
            ZonedDateTime zoned = ZonedDateTime.ofInstant(fromMillisUtc, LocalTime.defaultZone);
            // Whole days first, then an odd half-day adds 12 hours.
            long days = (int) Math.floor(metricHalfVal / 2.0);
            boolean addHalfDay = metricHalfVal % 2 > 0;
            // Adding days to the local date-time keeps the wall-clock time across an offset
            // change; ofLocal resolves a gap or overlap, preferring the original offset.
            ZonedDateTime shifted = ZonedDateTime.ofLocal(zoned.toLocalDateTime().plusDays(days), LocalTime.defaultZone, zoned.getOffset());
            if (addHalfDay) {
                LocalDateTime dateTime = shifted.toLocalDateTime();
                // The 12 hours are added to the wall-clock value, which is read with the current
                // offset and converted back into the zone, so the result is a real instant in that
                // zone.
                shifted = ZonedDateTime.ofInstant(dateTime.plusHours(12L), shifted.getOffset(), LocalTime.defaultZone);
            }
            // Rebuilt from the epoch seconds and nanos of the zoned value so that sub-second
            // precision is kept in the millisecond result.
            result = Instant.ofEpochSecond(shifted.toEpochSecond(), shifted.getNano()).toEpochMilli();
        }
        return result;
    }

    /**
     * Returns baseTimeMs moved by step times the hours of the interval label. For example, "16 hr"
     * with step 3 adds 48 hours. A label outside the six known ones maps to 0 hours, so the base
     * comes back unchanged, and step 0 skips the lookup entirely.
     */
    public static long addIntervalHours(String interval, int step, long baseTimeMs) {
        if (step != 0) {
            // The label-to-hours lookup is rebuilt on every call; the labels must match exactly,
            // including the space before "hr".
            Integer intervalHrs = (Integer) SourceOpener.mapOf(new Pair[] {
                    new Pair("12 hr", 12),
                    new Pair("16 hr", 16),
                    new Pair("24 hr", 24),
                    new Pair("32 hr", 32),
                    new Pair("48 hr", 48),
                    new Pair("72 hr", 72)
            }).get(interval);
            int intValue;
            if (intervalHrs == null) {
                intValue = 0;
            } else {
                intValue = intervalHrs;
            }
            // Multiplying by a negative step moves the time backwards by the same amount.
            baseTimeMs = LocalTime.plusHours(step * intValue, baseTimeMs);
        }
        return baseTimeMs;
    }

    /**
     * Moves a start time onto the milking time the withholding count starts from, and only changes
     * it for two combinations of interval, frequency and unit. With any other combination,
     * including 16 or 32 hr with "3 in 2 Days", the time is returned unchanged. The
     * treatmentCalculator argument is not read.
     */
    public static long applyWithholdingRule(TreatmentCalculator treatmentCalculator, long startTime, String interval, String dosageFrequency, String dosageName) {
        boolean notSixteenHourCycle = !("16 hr".equals(interval) || "32 hr".equals(interval));
        boolean threeInTwoMilkings = "Milkings".equals(dosageName) && "3 in 2 Days".equals(dosageFrequency);
        // Milk withholding counted in milkings at "3 in 2 Days" on a non-16/32-hour cycle is
        // aligned to a boundary value. A time already on a boundary is left as is.
        if (notSixteenHourCycle && threeInTwoMilkings) {
            if (!isEightHourBoundary(startTime)) {
                int h = LocalTime.getLocalOffset(startTime);
                // With h 0 the time moves 14 hours forward to value 14; any other h moves by 22-h,
                // so h 10 moves 12 hours to value 22.
                if (h == 0) {
                    startTime = LocalTime.plusHours(14, startTime);
                } else {
                    startTime = LocalTime.plusHours(22 - h, startTime);
                }
            }
        } else {
            boolean sixteenHourCycle = "16 hr".equals(interval) || "32 hr".equals(interval);
            boolean otherMilkings = "Milkings".equals(dosageName) && !"3 in 2 Days".equals(dosageFrequency);
            // On a 16 or 32 hr interval, milkings at any other frequency are aligned to h values 0
            // or 12, and a time already at one of these is kept.
            if (sixteenHourCycle && otherMilkings) {
                int h = LocalTime.getLocalOffset(startTime);
                if (h != 0 && h != 12) {
                    int h2 = LocalTime.getLocalOffset(startTime);
                    // h 6 moves 6 hours to 12, h 14 moves 10 hours to 24 (the next day's 0), and
                    // any other h moves 24-h hours; h 9, for example, moves 15 hours.
                    if (h2 == 6) {
                        startTime = LocalTime.plusHours(6, startTime);
                    } else if (h2 == 14) {
                        startTime = LocalTime.plusHours(10, startTime);
                    } else {
                        startTime = LocalTime.plusHours(24 - h2, startTime);
                    }
                }
            }
        }
        return startTime;
    }

    /**
     * Adds the milk withholding period to endOfLastDose and returns the end time. dosageName is
     * the unit ("Milkings", "Days" or "Hours") and dosageFrequency is the milking frequency. The
     * branch depends on whether the start is a boundary time; there the period is counted in whole
     * hours rounded to 16-hour steps, and elsewhere in 12-hour half-days. An unknown unit or
     * frequency adds nothing, and a "Yes" in startFromLastDose adds 24 hours when dosageDigit is
     * above 0.
     */
    public static long computeWithholdEnd(TreatmentCalculator treatmentCalculator, long endOfLastDose, String interval, int dosageDigit, String dosageFrequency, String dosageName, String startFromLastDose) {
        int withholdRefinedDose = 0;
        if (isEightHourBoundary(endOfLastDose)) {
            // A switch on a null String throws NullPointerException, so every call in this class
            // passes "Days" for a null unit and "" for a null frequency.
            switch (dosageName) {
                case "Milkings":
                    switch (dosageFrequency) {
                        case "3 in 2 Days":
                            // Each milking at "3 in 2 Days" is 16 hours, counting one extra: 4
                            // milkings give (4+1)*16 = 80 hours.
                            withholdRefinedDose = (dosageDigit + 1) * 16;
                            break;
                        case "Once Daily":
                            withholdRefinedDose = (dosageDigit + 1) * 24;
                            break;
                        case "Twice Daily":
                            // Twice-daily milkings are 12 hours each and are rounded up to a whole
                            // 16-hour step: 4 milkings give 5*12 = 60, then ceil(60/16)*16 = 64
                            // hours.
                            withholdRefinedDose = (int) (Math.ceil(((dosageDigit + 1) * 12) / 16.0) * 16.0);
                            break;
                    }
                    break;
                case "Days":
                    if (dosageDigit != 0) {
                        // For example, 2 days give 2*24+16 = 64 hours; 0 days give 0 hours.
                        withholdRefinedDose = (dosageDigit * 24) + 16;
                    }
                    break;
                case "Hours":
                    // Hours are rounded up to a multiple of 16: 20 hours become 32, and 16 stays
                    // 16.
                    withholdRefinedDose = (int) (Math.ceil(dosageDigit / 16.0) * 16.0);
                    break;
            }
        } else {
            // In this branch the value is a count of 12-hour half-days that is multiplied below,
            // so a period of 0 adds no time.
            if (dosageDigit != 0) {
                switch (dosageName) {
                    case "Milkings":
                        if ("Once Daily".equals(dosageFrequency)) {
                            // Once-daily milkings take two half-days each, plus two: 3 milkings
                            // give 8 half-days, which is 96 hours.
                            withholdRefinedDose = (dosageDigit * 2) + 2;
                        } else if ("Twice Daily".equals(dosageFrequency)) {
                            withholdRefinedDose = dosageDigit + 1;
                        }
                        break;
                    case "Days":
                        // Days take two half-days each, plus one: 2 days give 5 half-days, which
                        // is 60 hours.
                        withholdRefinedDose = (dosageDigit * 2) + 1;
                        break;
                    case "Hours":
                        // This divides and rounds up to whole half-days: 20 hours give 1+1 = 2
                        // half-days, which is 24 hours, and 24 hours give exactly 2.
                        withholdRefinedDose = (dosageDigit / 12) + (dosageDigit % 12 > 0 ? 1 : 0);
                        break;
                }
            }
            // Counted in half-day steps.
            withholdRefinedDose *= 12;
        }
        // For example, a boundary start with 2 Days and "Yes" gives 64+24 = 88 hours after
        // endOfLastDose; with a period of 0 the 24 hours are not added.
        return LocalTime.plusHours((dosageDigit > 0 && "Yes".equals(startFromLastDose)) ? withholdRefinedDose + 24 : withholdRefinedDose, endOfLastDose);
    }

    /**
     * Builds one time per dose: dose i is at startTime plus i intervals. For example, 3 doses at
     * "24 hr" give start, start+24 h and start+48 h. Zero or a negative count gives an empty list,
     * and an unknown interval puts every dose at startTime. Only the first three arguments affect
     * the result.
     */
    public static ArrayList buildDoseTimes(int totalDoses, long startTime, String intervalHours, String startFromLastMeat, String startFromLastMilk, String _8hrMinWhp) {
        ArrayList<Long> doseTimes = new ArrayList<>();
        int lastIndex = totalDoses - 1;
        // Guards the loop so that a count of 0 or less never adds an entry; the loop then stops
        // right after adding the entry for lastIndex.
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                doseTimes.add(Long.valueOf(addIntervalHours(intervalHours, i, startTime)));
                if (i == lastIndex) {
                    return doseTimes;
                }
                i++;
            }
        }
        return doseTimes;
    }

    /**
     * Groups treatments by shared dose time. Each DosePojo's dose times become a set, every
     * distinct time across all of them is visited in first-seen order, and each time gets the set
     * of treatments whose times contain it. For example, A at {t0,t1} and B at {t1,t2} give
     * t0→{A}, t1→{A,B}, t2→{B}. An empty input gives an empty list.
     */
    public static List intersectDateSets(ArrayList dostTime) {
        ArrayList dueDateSet = new ArrayList<>();
        for (Object dose : dostTime) {
            dueDateSet.add(CollectionsKt.toSet(((DosePojo) dose).summaryData));
        }
        Map dateTreatmentRelationMap = new LinkedHashMap<>();
        // Union of the dose times of all treatments.
        Set duplicateCheck = EmptyElements.INSTANCE;
        for (Object dates : dueDateSet) {
            Set elements = (Set) dates;
            // Sized for the worst case of no overlap, so the set does not rehash while the two
            // sets are merged.
            LinkedHashSet union = new LinkedHashSet<>(kotlin.collections.MapsKt.mapCapacity(duplicateCheck.size() + elements.size()));
            union.addAll(duplicateCheck);
            MutableCollections.addAll(elements, union);
            duplicateCheck = union;
        }
        for (Object dateTreatment : CollectionsKt.toSet(duplicateCheck)) {
            long time = ((Number) dateTreatment).longValue();
            Set savedTreatment = new LinkedHashSet<>();
            int index = 0;
            for (Object dateList : dueDateSet) {
                // The position in dueDateSet matches the position in dostTime, because both lists
                // were filled in the same loop; this index is how a time is mapped back to its
                // treatment.
                if (((Set) dateList).contains(time)) {
                    savedTreatment.add(((DosePojo) dostTime.get(index)).dorneRa);
                }
                index++;
            }
            dateTreatmentRelationMap.put(time, savedTreatment);
        }
        // The map becomes the list of (time, treatments) pairs, in the map's insertion order.
        return MapUtils.toPairList(dateTreatmentRelationMap);
    }

    /**
     * Turns raw DorneRa items into time-grouped pairs. Null fields are defaulted: 0 doses, the
     * current time as the start, "12 hr" as the interval, and "Days" as the withholding unit.
     * Unlike buildDorneRaPairs, nothing here is caught per item, so a count that is not a number,
     * including an empty one, ends the call with NumberFormatException.
     */
    public static List toTreatmentPairs(ArrayList dt) {
        List dbTreatmentList = dt;
        ArrayList dosePojoList = new ArrayList<>();
        try {
            // If the comparator throws, dbTreatmentList still refers to dt, so the loop runs in
            // input order.
            dbTreatmentList = CollectionsKt.sortedWith(dt, new SortComparator(26));
        } catch (Exception e) {
            // Keeps the original order when sorting fails.
        }
        for (Object item : dbTreatmentList) {
            DorneRa dbTreatment = (DorneRa) item;
            String str = dbTreatment.numberOfDoses;
            if (str == null) {
                str = "0";
            }
            // A null count gives 0 doses, so that treatment adds no dose times and never appears
            // in the grouped result.
            int dosesCount = Integer.parseInt(str);
            String str2 = dbTreatment.treatmentStart;
            if (str2 == null) {
                str2 = TreatmentFormatter.currentIsoTimestamp2();
            }
            long startTime = TreatmentFormatter.parseIsoDateTimeMillis(str2);
            String str3 = dbTreatment.interval;
            if (str3 == null) {
                str3 = "12 hr";
            }
            String str4 = dbTreatment.milkWithholdingPeriod;
            if (str4 == null) {
                str4 = "0";
            }
            Integer.parseInt(str4);
            String str5 = dbTreatment.notes;
            if (str5 == null) {
                str5 = "";
            }
            String str6 = dbTreatment.milkingFrequency;
            if (str6 == null) {
                str6 = "";
            }
            String str7 = dbTreatment.milkWithholdingPeriodInterval;
            if (str7 == null) {
                str7 = "Days";
            }
            // Pairs the treatment with its dose times so that intersectDateSets can map each time
            // back to it.
            dosePojoList.add(new DosePojo(dbTreatment, buildDoseTimes(dosesCount, startTime, str3, str5, str6, str7)));
        }
        return intersectDateSets(dosePojoList);
    }

    /**
     * Items are RecordPair values holding an DorneRa. A treatment that fails to parse is
     * dropped on its own, not the whole list. A blank doseCount or withholdingPeriod counts as 0.
     */
    public static List<Pair<Long, List<DorneRa>>> buildDorneRaPairs(List dorneRaValue) {
        Iterable dbTreatmentList;
        ArrayList dosePojoList = new ArrayList<>();
        try {
            dbTreatmentList = CollectionsKt.sortedWith(dorneRaValue, new SortComparator(25));
        } catch (Exception e) {
            dbTreatmentList = dorneRaValue;
        }
        // Each item is parsed inside its own try, so one bad record is skipped while the rest are
        // still scheduled.
        for (Object item : dbTreatmentList) {
            try {
                DorneRa dbTreatment = (DorneRa) ((RecordPair) item).value;
                String str = dbTreatment.numberOfDoses;
                // Unlike toTreatmentPairs, an empty count is treated like a null one here.
                String doses = (str == null || str.length() == 0) ? "0" : dbTreatment.numberOfDoses;
                String str4 = dbTreatment.milkWithholdingPeriod;
                if (str4 == null || str4.length() == 0) {
                    str4 = "0";
                }
                int dosesCount = Integer.parseInt(String.valueOf(doses));
                String str2 = dbTreatment.treatmentStart;
                if (str2 == null) {
                    str2 = TreatmentFormatter.currentIsoTimestamp2();
                }
                long startTime = TreatmentFormatter.parseIsoDateTimeMillis(str2);
                String str3 = dbTreatment.interval;
                if (str3 == null) {
                    str3 = "12 hr";
                }
                Integer.parseInt(str4);
                String str5 = dbTreatment.notes;
                if (str5 == null) {
                    str5 = "";
                }
                String str6 = dbTreatment.milkingFrequency;
                if (str6 == null) {
                    str6 = "";
                }
                String str7 = dbTreatment.milkWithholdingPeriodInterval;
                if (str7 == null) {
                    str7 = "Days";
                }
                dosePojoList.add(new DosePojo(dbTreatment, buildDoseTimes(dosesCount, startTime, str3, str5, str6, str7)));
            } catch (Exception e) {
                // Skips treatments that cannot be parsed.
            }
        }
        // Handles a single treatment with an empty interval and more than one dose.
        // addIntervalHours adds 0 hours for an empty label, so all doses fall on the start time
        // and the grouping keeps a single entry. Repeating that entry once per dose restores one
        // pair per dose: 3 doses give three copies of (start, {treatment}). The size check counts
        // input items, so if that one item failed to parse, the result is empty.
        if (dorneRaValue.size() == 1) {
            String str8 = ((DorneRa) ((RecordPair) CollectionsKt.first(dorneRaValue)).value).interval;
            if (str8 == null || str8.length() == 0) {
                String str9 = ((DorneRa) ((RecordPair) CollectionsKt.first(dorneRaValue)).value).numberOfDoses;
                if (str9 != null && str9.length() > 0) {
                    String str10 = ((DorneRa) ((RecordPair) CollectionsKt.first(dorneRaValue)).value).numberOfDoses;
                    if (Integer.parseInt(str10 == null ? "0" : str10) > 1) {
                        List datePairs = intersectDateSets(dosePojoList);
                        if (!datePairs.isEmpty()) {
                            Pair firstValue = (Pair) CollectionsKt.first(datePairs);
                            ArrayList datePairList = new ArrayList<>();
                            String str11 = ((DorneRa) ((RecordPair) CollectionsKt.first(dorneRaValue)).value).numberOfDoses;
                            int count = Integer.parseInt(str11 != null ? str11 : "0");
                            for (int i = 0; i < count; i++) {
                                datePairList.add(firstValue);
                            }
                            return datePairList;
                        }
                        return datePairs;
                    }
                }
            }
        }
        // In every other case, including an empty input list, the result is the plain grouping.
        return intersectDateSets(dosePojoList);
    }

    /**
     * Returns the withholding end for one grouped pair: the aligned last-completed time plus the
     * meat period. A diagnosis supplies the frequency and unit for the alignment; without one, the
     * first treatment's own fields are used. Any exception, such as an empty treatment list or a
     * milk period that is not a number, gives -1.
     */
    public long estimateCompletionDate(Pair lastCompleteDateMetrics, DiagnosisRecord diagnosisRecord) {
        try {
            long lcp;
            if (diagnosisRecord != null) {
                // The pair's first value is the dose time and its second value the treatments
                // sharing it, as built by intersectDateSets.
                long lastCompletedDate = ((Number) lastCompleteDateMetrics.getFirst()).longValue();
                String str = ((DorneRa) CollectionsKt.first((Iterable) lastCompleteDateMetrics.getSecond())).interval;
                String intervalHrs = str == null ? "12 hr" : str;
                String milkDays = diagnosisRecord.combinedMilkWithholdingPeriod;
                Integer.parseInt(milkDays == null ? "0" : milkDays);
                String meatOrMilk = diagnosisRecord.combinedMilkingFrequency;
                String unit = diagnosisRecord.combinedMilkWithholdingInterval;
                lcp = applyWithholdingRule(this, lastCompletedDate, intervalHrs, meatOrMilk == null ? "" : meatOrMilk, unit == null ? "Days" : unit);
            } else {
                lcp = estimateFromMetrics(lastCompleteDateMetrics);
            }
            // The meat period is then added to the aligned time, or the time is replaced, as
            // decided in resolveCompletionDate.
            return resolveCompletionDate(lastCompleteDateMetrics, lcp, diagnosisRecord);
        } catch (Exception e) {
            return -1L;
        }
    }

    /**
     * Applies the meat withholding period to lcp. The period comes from the diagnosis, or, without
     * one, from the first treatment, and a null or unparsable period counts as -1. A positive
     * period adds half-days through addHalfDays; -1 or any other negative value replaces lcp with
     * the pair's own time; 0 keeps lcp unchanged.
     */
    public static long resolveCompletionDate(Pair lastCompleteDateMetrics, long lcp, DiagnosisRecord diagnosisRecord) {
        int metric;
        if (diagnosisRecord == null) {
            String str = ((DorneRa) CollectionsKt.first((Iterable) lastCompleteDateMetrics.getSecond())).meatWithholdingPeriod;
            if (str != null) {
                try {
                    metric = Integer.parseInt(str);
                } catch (Exception e) {
                    metric = -1;
                }
            } else {
                metric = -1;
            }
        } else {
            String str = diagnosisRecord.combinedMeatWithholdingPeriod;
            if (str != null) {
                try {
                    metric = Integer.parseInt(str);
                } catch (Exception e) {
                    metric = -1;
                }
            } else {
                metric = -1;
            }
        }
        try {
            // For example, a period of 2 on a non-boundary lcp adds 2 days and 12 hours.
            if (metric > 0) {
                lcp = addHalfDays(metric, lcp);
            } else if (metric != 0) {
                lcp = ((Number) lastCompleteDateMetrics.getFirst()).longValue();
            }
            return lcp;
        } catch (Exception e) {
            return -1L;
        }
    }

    /**
     * Aligns the pair's time with applyWithholdingRule, using the first treatment's interval,
     * milking frequency and withholding unit. There is no try here, so an empty list or a milk
     * period that is not a number throws to the caller.
     */
    public long estimateFromMetrics(Pair lastCompleteDateMetrics) {
        long lastCompletedDate = ((Number) lastCompleteDateMetrics.getFirst()).longValue();
        Iterable list = (Iterable) lastCompleteDateMetrics.getSecond();
        String str = ((DorneRa) CollectionsKt.first(list)).interval;
        String intervalHrs = str == null ? "12 hr" : str;
        String mSoonIn = ((DorneRa) CollectionsKt.first(list)).milkWithholdingPeriod;
        Integer.parseInt(mSoonIn == null ? "0" : mSoonIn);
        String str2 = ((DorneRa) CollectionsKt.first(list)).milkingFrequency;
        String meatOrMilk = str2 == null ? "" : str2;
        String localOffset = ((DorneRa) CollectionsKt.first(list)).milkWithholdingPeriodInterval;
        return applyWithholdingRule(this, lastCompletedDate, intervalHrs, meatOrMilk, localOffset == null ? "Days" : localOffset);
    }

    /**
     * Computes the milk withholding end from a diagnosis for storage. The last-completed time is
     * aligned first; a positive milk period then adds computeWithholdEnd, a negative one resets to
     * the pair's time, and 0 keeps the aligned time. A failure in the guarded steps is logged with
     * the method's tag and gives 0, not -1. diagnosticsData is read outside those steps, so a null
     * diagnosis throws.
     */
    public long estimateRtvDateForSaving(Pair lastCompleteDateMetrics, DiagnosisRecord diagnosticsData) {
        Object treatments = lastCompleteDateMetrics.getSecond();
        Object lastCompletedDate = lastCompleteDateMetrics.getFirst();
        Exception failure;
        // Each guarded step breaks out of this block with its exception, and all of them end at
        // the single logging path below.
        saving: {
            long completedAt;
            String intervalHrs;
            try {
                completedAt = ((Number) lastCompletedDate).longValue();
                String str = ((DorneRa) CollectionsKt.first((Iterable) treatments)).interval;
                intervalHrs = str == null ? "12 hr" : str;
            } catch (Exception e) {
                failure = e;
                break saving;
            }
            String milkDays = diagnosticsData.combinedMilkWithholdingPeriod;
            try {
                Integer.parseInt(milkDays == null ? "0" : milkDays);
            } catch (Exception e) {
                failure = e;
                break saving;
            }
            String meatOrMilk = diagnosticsData.combinedMilkingFrequency;
            String localOffset = diagnosticsData.combinedMilkWithholdingInterval;
            try {
                long metric2 = applyWithholdingRule(this, completedAt, intervalHrs, meatOrMilk == null ? "" : meatOrMilk, localOffset == null ? "Days" : localOffset);
                // For example, a milk period "4" in Milkings, Once Daily, on a non-boundary time
                // adds (4*2+2)*12 = 120 hours, or 144 when the diagnosis extends by 24 hours.
                if (Integer.parseInt(milkDays == null ? "0" : milkDays) > 0) {
                    String str3 = ((DorneRa) CollectionsKt.first((Iterable) treatments)).interval;
                    String intervalHrs2 = str3 == null ? "12 hr" : str3;
                    int metric3 = Integer.parseInt(milkDays != null ? milkDays : "0");
                    String localOffset2 = diagnosticsData.combinedExtendWhpBy24hrs;
                    metric2 = computeWithholdEnd(this, metric2, intervalHrs2, metric3, meatOrMilk == null ? "" : meatOrMilk, localOffset == null ? "Days" : localOffset, localOffset2 == null ? "No" : localOffset2);
                } else if (Integer.parseInt(milkDays != null ? milkDays : "0") != 0) {
                    metric2 = ((Number) lastCompletedDate).longValue();
                }
                return metric2;
            } catch (Exception e) {
                failure = e;
            }
        }
        // The message carries the exception text so that the logged entry shows which parse or
        // lookup failed.
        String message = "getEstimatedRTVdDateForSaving " + failure.getMessage();
        ErrorReporter.getInstance().logError(null, null, message);
        return 0L;
    }

    /**
     * Applies the diagnosis's meat period to a treatment end that has already been computed. A
     * positive period adds half-days through addHalfDays. A period of 0 returns treatmentEndDate
     * unchanged. A missing diagnosis, a null period or an unparsable one counts as -1, which
     * returns the pair's own time. Any exception gives -1.
     */
    public static long resolveDiagnosticsDate(Pair lastCompleteDateMetrics, long treatmentEndDate, ParcelableSnapshotMutableState diagnosticsData) {
        try {
            RecordPair recordPair = (RecordPair) diagnosticsData.getValue();
            DiagnosisRecord diagnosisRecord;
            if (recordPair != null) {
                diagnosisRecord = (DiagnosisRecord) recordPair.value;
            } else {
                diagnosisRecord = null;
            }
            int recoveryDays = -1;
            if (diagnosisRecord != null) {
                String str = diagnosisRecord.combinedMeatWithholdingPeriod;
                int metric;
                if (str != null) {
                    try {
                        metric = Integer.parseInt(str);
                    } catch (Exception e) {
                        metric = -1;
                    }
                } else {
                    metric = -1;
                }
                // The period is parsed a second time into recoveryDays; it matches metric, so
                // addHalfDays always receives a positive value here.
                if (metric > 0) {
                    String str2 = diagnosisRecord.combinedMeatWithholdingPeriod;
                    if (str2 != null) {
                        try {
                            recoveryDays = Integer.parseInt(str2);
                        } catch (Exception e) {
                            // Keeps -1.
                        }
                    }
                    return addHalfDays(recoveryDays, treatmentEndDate);
                }
            }
            String str3 = diagnosisRecord != null ? diagnosisRecord.combinedMeatWithholdingPeriod : null;
            if (str3 != null) {
                try {
                    recoveryDays = Integer.parseInt(str3);
                } catch (Exception e) {
                    // Keeps -1.
                }
            }
            // Reached for a period of 0, which keeps treatmentEndDate, or for -1 or another
            // negative value, which falls back to the pair's time.
            if (recoveryDays != 0) {
                treatmentEndDate = ((Number) lastCompleteDateMetrics.getFirst()).longValue();
            }
            return treatmentEndDate;
        } catch (Exception e) {
            return -1L;
        }
    }

    /**
     * Runs in one call the steps of estimateTreatmentEnd followed by resolveDiagnosticsDate. The
     * time is aligned when there is a diagnosis, or taken as the pair's time otherwise. Then a
     * positive meat period adds half-days, 0 keeps the time, and a missing or other value falls
     * back to the pair's time. Reading the state and every later step return -1 on any exception.
     */
    public long computeDiagnosticsDate(Pair lastCompleteDateMetrics, ParcelableSnapshotMutableState diagnosticsData) {
        DiagnosisRecord diagnosisRecord;
        try {
            RecordPair recordPair = (RecordPair) diagnosticsData.getValue();
            if (recordPair != null) {
                diagnosisRecord = (DiagnosisRecord) recordPair.value;
            } else {
                diagnosisRecord = null;
            }
        } catch (Exception e) {
            return -1L;
        }
        Object lastCompletedDate = lastCompleteDateMetrics.getFirst();
        try {
            long treatmentEnd;
            // Without a diagnosis no alignment is applied, and the meat steps below also fall back
            // to this same time.
            if (diagnosisRecord == null) {
                treatmentEnd = ((Number) lastCompletedDate).longValue();
            } else {
                long completedAt = ((Number) lastCompletedDate).longValue();
                String str = ((DorneRa) CollectionsKt.first((Iterable) lastCompleteDateMetrics.getSecond())).interval;
                String intervalHrs = str == null ? "12 hr" : str;
                String milkDays = diagnosisRecord.combinedMilkWithholdingPeriod;
                if (milkDays == null || milkDays.length() == 0) {
                    milkDays = "0";
                }
                Integer.parseInt(milkDays);
                String meatOrMilk = diagnosisRecord.combinedMilkingFrequency;
                String localOffset = diagnosisRecord.combinedMilkWithholdingInterval;
                treatmentEnd = applyWithholdingRule(this, completedAt, intervalHrs, meatOrMilk == null ? "" : meatOrMilk, localOffset == null ? "Days" : localOffset);
            }
            int recoveryDays = -1;
            if (diagnosisRecord != null) {
                String str2 = diagnosisRecord.combinedMeatWithholdingPeriod;
                int metric;
                if (str2 != null) {
                    try {
                        metric = Integer.parseInt(str2);
                    } catch (Exception e) {
                        metric = -1;
                    }
                } else {
                    metric = -1;
                }
                if (metric > 0) {
                    String str3 = diagnosisRecord.combinedMeatWithholdingPeriod;
                    if (str3 != null) {
                        try {
                            recoveryDays = Integer.parseInt(str3);
                        } catch (Exception e) {
                            // Keeps -1.
                        }
                    }
                    return addHalfDays(recoveryDays, treatmentEnd);
                }
            }
            String str4 = diagnosisRecord != null ? diagnosisRecord.combinedMeatWithholdingPeriod : null;
            if (str4 != null) {
                try {
                    recoveryDays = Integer.parseInt(str4);
                } catch (Exception e) {
                    // Keeps -1.
                }
            }
            // recoveryDays stays -1 when there is no diagnosis, so this resets to the pair's time,
            // which here equals treatmentEnd.
            if (recoveryDays != 0) {
                treatmentEnd = ((Number) lastCompletedDate).longValue();
            }
            return treatmentEnd;
        } catch (Exception e) {
            return -1L;
        }
    }

    /**
     * Adds the diagnosis's milk withholding to an already-computed treatmentEndDate. A positive
     * period calls computeWithholdEnd, 0 or a missing diagnosis keeps treatmentEndDate, and a
     * negative period returns the pair's time. If any of these steps throws, the end is recomputed
     * from the first treatment's own milk settings, starting at the pair's time. Exceptions in
     * that fallback, and in reading the state, reach the caller.
     */
    public long resolveRtvDate(Pair lastCompleteDateMetrics, long treatmentEndDate, ParcelableSnapshotMutableState diagnosticsData) {
        RecordPair recordPair = (RecordPair) diagnosticsData.getValue();
        DiagnosisRecord diagnosisRecord;
        if (recordPair != null) {
            diagnosisRecord = (DiagnosisRecord) recordPair.value;
        } else {
            diagnosisRecord = null;
        }
        Object lastCompletedDate = lastCompleteDateMetrics.getFirst();
        Object treatments = lastCompleteDateMetrics.getSecond();
        try {
            if (diagnosisRecord != null) {
                String milkDays = diagnosisRecord.combinedMilkWithholdingPeriod;
                if (Integer.parseInt(milkDays == null ? "0" : milkDays) > 0) {
                    String str2 = ((DorneRa) CollectionsKt.first((Iterable) treatments)).interval;
                    String intervalHrs = str2 == null ? "12 hr" : str2;
                    int metric2 = Integer.parseInt(milkDays == null ? "0" : milkDays);
                    String str4 = diagnosisRecord.combinedMilkingFrequency;
                    String localOffset = diagnosisRecord.combinedMilkWithholdingInterval;
                    String str5 = diagnosisRecord.combinedExtendWhpBy24hrs;
                    return computeWithholdEnd(this, treatmentEndDate, intervalHrs, metric2, str4 == null ? "" : str4, localOffset == null ? "Days" : localOffset, str5 == null ? "No" : str5);
                }
            }
            String milkDays;
            if (diagnosisRecord == null || (milkDays = diagnosisRecord.combinedMilkWithholdingPeriod) == null) {
                milkDays = "0";
            }
            // With no diagnosis, milkDays is "0" here, so treatmentEndDate is returned and the
            // fallback below is never reached.
            return Integer.parseInt(milkDays) == 0 ? treatmentEndDate : ((Number) lastCompletedDate).longValue();
        } catch (Exception e) {
            // Falls back to the first treatment's own withholding settings.
        }
        // Only reached after an exception above, for example when the diagnosis's milk period is
        // not a number.
        long completedAt = ((Number) lastCompletedDate).longValue();
        Iterable iterable = (Iterable) treatments;
        String mSoonIn = ((DorneRa) CollectionsKt.first(iterable)).milkWithholdingPeriod;
        int whpHrs;
        // Empty values are treated like null ones here: a period of 0, unit "Days" and "No" for
        // the extension.
        if (mSoonIn == null || mSoonIn.length() == 0) {
            whpHrs = 0;
        } else {
            String mSoonIn2 = ((DorneRa) CollectionsKt.first(iterable)).milkWithholdingPeriod;
            whpHrs = Integer.parseInt(mSoonIn2 != null ? mSoonIn2 : "0");
        }
        String str6 = ((DorneRa) CollectionsKt.first(iterable)).milkingFrequency;
        String meatOrMilk = str6 == null ? "" : str6;
        String str7 = ((DorneRa) CollectionsKt.first(iterable)).milkWithholdingPeriodInterval;
        String dosageName;
        if (str7 == null || str7.length() == 0 || (dosageName = ((DorneRa) CollectionsKt.first(iterable)).milkWithholdingPeriodInterval) == null) {
            dosageName = "Days";
        }
        String str8 = ((DorneRa) CollectionsKt.first(iterable)).extendWhp;
        String startFromLastDose;
        if (str8 == null || str8.length() == 0 || (startFromLastDose = ((DorneRa) CollectionsKt.first(iterable)).extendWhp) == null) {
            startFromLastDose = "No";
        }
        // The interval passed is "0" because computeWithholdEnd does not read it.
        return computeWithholdEnd(this, completedAt, "0", whpHrs, meatOrMilk, dosageName, startFromLastDose);
    }

    /**
     * Computes the milk withholding end shown on screen. With a diagnosis it delegates to
     * estimateRtvDateForSaving. Without one, it starts from the first treatment's stored
     * estimatedEndDate when the status is "Withholding" and a date is set, and otherwise from
     * estimateFromMetrics. It then adds the treatment's own milk period in the same way. Nothing
     * is caught here, so parse and lookup errors reach the caller.
     */
    public long estimateRtvDateForUi(Pair lastCompleteDateMetrics, DiagnosisRecord diagnosisRecord) {
        long metric2;
        if (diagnosisRecord == null) {
            Iterable metric = (Iterable) lastCompleteDateMetrics.getSecond();
            if ("Withholding".equals(((DorneRa) CollectionsKt.first(metric)).status)) {
                String str = ((DorneRa) CollectionsKt.first(metric)).estimatedEndDate;
                if (str != null && str.length() != 0) {
                    String str2 = ((DorneRa) CollectionsKt.first(metric)).estimatedEndDate;
                    metric2 = TreatmentFormatter.parseIsoDateTimeMillis(str2 == null ? "" : str2);
                } else {
                    metric2 = estimateFromMetrics(lastCompleteDateMetrics);
                }
            } else {
                metric2 = estimateFromMetrics(lastCompleteDateMetrics);
            }
            String mSoonIn = ((DorneRa) CollectionsKt.first(metric)).milkWithholdingPeriod;
            // A positive milk period adds computeWithholdEnd, a negative one resets to the pair's
            // time, and 0 keeps the start chosen above.
            if (Integer.parseInt(mSoonIn == null ? "0" : mSoonIn) > 0) {
                String str3 = ((DorneRa) CollectionsKt.first(metric)).interval;
                String intervalHrs = str3 == null ? "12 hr" : str3;
                String mSoonIn2 = ((DorneRa) CollectionsKt.first(metric)).milkWithholdingPeriod;
                int whp2 = Integer.parseInt(mSoonIn2 != null ? mSoonIn2 : "0");
                String str4 = ((DorneRa) CollectionsKt.first(metric)).milkingFrequency;
                String meatOrMilk = str4 == null ? "" : str4;
                String localOffset = ((DorneRa) CollectionsKt.first(metric)).milkWithholdingPeriodInterval;
                String dosageName = localOffset == null ? "Days" : localOffset;
                String localOffset2 = ((DorneRa) CollectionsKt.first(metric)).extendWhp;
                metric2 = computeWithholdEnd(this, metric2, intervalHrs, whp2, meatOrMilk, dosageName, localOffset2 == null ? "No" : localOffset2);
            } else {
                String str5 = ((DorneRa) CollectionsKt.first(metric)).milkWithholdingPeriod;
                if (Integer.parseInt(str5 != null ? str5 : "0") != 0) {
                    metric2 = ((Number) lastCompleteDateMetrics.getFirst()).longValue();
                }
            }
        } else {
            metric2 = estimateRtvDateForSaving(lastCompleteDateMetrics, diagnosisRecord);
        }
        return metric2;
    }

    /**
     * Returns only the aligned last-completed time: the pair's time without a diagnosis, or
     * applyWithholdingRule with the diagnosis's frequency and unit. An empty milk period is
     * treated as "0". Exceptions after the state is read give -1, but an exception while reading
     * the state reaches the caller.
     */
    public long estimateTreatmentEnd(Pair lastCompleteDateMetrics, ParcelableSnapshotMutableState diagnosticsData) {
        RecordPair recordPair = (RecordPair) diagnosticsData.getValue();
        DiagnosisRecord diagnosisRecord;
        if (recordPair != null) {
            diagnosisRecord = (DiagnosisRecord) recordPair.value;
        } else {
            diagnosisRecord = null;
        }
        Object lastCompletedDate = lastCompleteDateMetrics.getFirst();
        try {
            if (diagnosisRecord == null) {
                return ((Number) lastCompletedDate).longValue();
            }
            long completedAt = ((Number) lastCompletedDate).longValue();
            String str = ((DorneRa) CollectionsKt.first((Iterable) lastCompleteDateMetrics.getSecond())).interval;
            String intervalHrs = str == null ? "12 hr" : str;
            String milkDays = diagnosisRecord.combinedMilkWithholdingPeriod;
            if (milkDays == null || milkDays.length() == 0) {
                milkDays = "0";
            }
            Integer.parseInt(milkDays);
            String meatOrMilk = diagnosisRecord.combinedMilkingFrequency;
            String localOffset = diagnosisRecord.combinedMilkWithholdingInterval;
            return applyWithholdingRule(this, completedAt, intervalHrs, meatOrMilk == null ? "" : meatOrMilk, localOffset == null ? "Days" : localOffset);
        } catch (Exception e) {
            return -1L;
        }
    }

    /**
     * Runs in one call the aligned time from estimateTreatmentEnd and the main path of
     * resolveRtvDate. A positive milk period adds computeWithholdEnd, 0 or a missing diagnosis
     * keeps the time, and a negative period returns the pair's time. Unlike resolveRtvDate, an
     * exception returns -1 and no fallback to the treatment's own settings is made.
     */
    public long computeRtvDate(Pair lastCompleteDateMetrics, ParcelableSnapshotMutableState diagnosticsData) {
        DiagnosisRecord diagnosisRecord;
        try {
            RecordPair recordPair = (RecordPair) diagnosticsData.getValue();
            if (recordPair != null) {
                diagnosisRecord = (DiagnosisRecord) recordPair.value;
            } else {
                diagnosisRecord = null;
            }
        } catch (Exception e) {
            return -1L;
        }
        Object treatments = lastCompleteDateMetrics.getSecond();
        Object lastCompletedDate = lastCompleteDateMetrics.getFirst();
        try {
            long whpEnd;
            if (diagnosisRecord != null) {
                long completedAt = ((Number) lastCompletedDate).longValue();
                String str = ((DorneRa) CollectionsKt.first((Iterable) treatments)).interval;
                String intervalHrs = str == null ? "12 hr" : str;
                String milkDays = diagnosisRecord.combinedMilkWithholdingPeriod;
                Integer.parseInt(milkDays == null ? "0" : milkDays);
                String meatOrMilk = diagnosisRecord.combinedMilkingFrequency;
                String localOffset = diagnosisRecord.combinedMilkWithholdingInterval;
                whpEnd = applyWithholdingRule(this, completedAt, intervalHrs, meatOrMilk == null ? "" : meatOrMilk, localOffset == null ? "Days" : localOffset);
            } else {
                whpEnd = ((Number) lastCompletedDate).longValue();
            }
            if (diagnosisRecord != null) {
                String milkDays = diagnosisRecord.combinedMilkWithholdingPeriod;
                if (Integer.parseInt(milkDays == null ? "0" : milkDays) > 0) {
                    String str2 = ((DorneRa) CollectionsKt.first((Iterable) treatments)).interval;
                    String intervalHrs2 = str2 == null ? "12 hr" : str2;
                    int whpHrs = Integer.parseInt(milkDays != null ? milkDays : "0");
                    String meatOrMilk2 = diagnosisRecord.combinedMilkingFrequency;
                    String localOffset2 = diagnosisRecord.combinedMilkWithholdingInterval;
                    String str3 = diagnosisRecord.combinedExtendWhpBy24hrs;
                    return computeWithholdEnd(this, whpEnd, intervalHrs2, whpHrs, meatOrMilk2 == null ? "" : meatOrMilk2, localOffset2 == null ? "Days" : localOffset2, str3 == null ? "No" : str3);
                }
            }
            String withholding = "0";
            if (diagnosisRecord != null) {
                String period = diagnosisRecord.combinedMilkWithholdingPeriod;
                if (period != null) {
                    withholding = period;
                }
            }
            // Without a diagnosis, withholding stays "0" and whpEnd, which is already the pair's
            // time, is returned.
            if (Integer.parseInt(withholding) != 0) {
                whpEnd = ((Number) lastCompletedDate).longValue();
            }
            return whpEnd;
        } catch (Exception e) {
            return -1L;
        }
    }

    /**
     * Computes a single treatment's milk withholding end. The last dose is at start +
     * (doses-1)*interval, so 3 doses at "24 hr" from S end at S+48 h; a null count gives 0 steps.
     * A stored estimatedEndDate above 0 is used as the base; otherwise the last dose time is
     * aligned with applyWithholdingRule. The milk period is then added with computeWithholdEnd. A
     * count or milk period that is not a number throws to the caller.
     */
    public long computeTreatmentEndDate(DorneRa dorneRa) {
        String str = dorneRa.numberOfDoses;
        int metric = Integer.parseInt(str == null ? "1" : str) - 1;
        String str2 = dorneRa.treatmentStart;
        long startTime = TreatmentFormatter.parseIsoDateTimeMillis(str2 == null ? TreatmentFormatter.currentIsoTimestamp2() : str2);
        String str3 = dorneRa.interval;
        long endOfLastDose = addIntervalHours(str3 == null ? "12 hr" : str3, metric, startTime);
        Long meatOrMilkWithHoldingEndDate;
        // Only this parse is guarded, so an unreadable stored end date falls back to computing the
        // base instead of failing.
        try {
            String str6 = dorneRa.estimatedEndDate;
            if (str6 != null && str6.length() != 0) {
                meatOrMilkWithHoldingEndDate = TreatmentFormatter.parseIsoDateTimeMillis(dorneRa.estimatedEndDate);
            } else {
                meatOrMilkWithHoldingEndDate = null;
            }
        } catch (Exception e) {
            meatOrMilkWithHoldingEndDate = null;
        }
        String localOffset = dorneRa.milkWithholdingPeriodInterval;
        String str5 = dorneRa.milkingFrequency;
        String mSoonIn = dorneRa.milkWithholdingPeriod;
        long endOfTreatmentMS;
        if (meatOrMilkWithHoldingEndDate != null && meatOrMilkWithHoldingEndDate > 0L) {
            endOfTreatmentMS = meatOrMilkWithHoldingEndDate;
        } else {
            String intervalHrs = str3 == null ? "12 hr" : str3;
            Integer.parseInt(mSoonIn == null ? "0" : mSoonIn);
            endOfTreatmentMS = applyWithholdingRule(this, endOfLastDose, intervalHrs, str5 == null ? "" : str5, localOffset == null ? "Days" : localOffset);
        }
        String intervalHrs2 = str3 == null ? "12 hr" : str3;
        int whpHrs = Integer.parseInt(mSoonIn != null ? mSoonIn : "0");
        String meatOrMilk = str5 == null ? "" : str5;
        String dosageName = localOffset == null ? "Days" : localOffset;
        String startFromLastDose = dorneRa.extendWhp;
        // A milk period of 0 adds nothing unless the unit branch adds a fixed amount, and "Yes"
        // for extendWhp adds 24 hours only when the period is above 0.
        return computeWithholdEnd(this, endOfTreatmentMS, intervalHrs2, whpHrs, meatOrMilk, dosageName, startFromLastDose == null ? "No" : startFromLastDose);
    }

    /**
     * Uses "DGeneral" as the record type when the caller does not give one.
     */
    public static DiagnosisRecord buildTreatmentRecord(DorneRa treatment) {
        return buildTreatmentRecord(treatment, "DGeneral");
    }

    /** The diagnosis of a treatment, typed by the list it came from ("DGeneral", "DWHT", "DNon-RVM"). */
    public static DiagnosisRecord buildTreatmentRecord(DorneRa treatment, String recordTypeName) {
        try {
            // JSONObject.put declares the checked JSONException; the catch below rethrows it
            // unchecked, so the method needs no throws clause.
            JSONObject nameObject = new JSONObject().put("Name", recordTypeName);
            JSONObject metadata = treatment.farm;
            String animalId = treatment.animalId;
            String animalTag = treatment.birthId;
            String farmId = treatment.farmAspireId;
            String userId = treatment.administeredBy;
            // Each call creates a new random id, so building twice for the same treatment gives
            // two different records.
            String recordId = UUID.randomUUID().toString();
            // The creation time is the current time formatted with the device's default zone; Z in
            // the pattern adds the numeric offset.
            String createdAt = RecordStrings.formatTime(System.currentTimeMillis(), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ"),
                    "requiredFormat.format(currentime)");
            return new DiagnosisRecord(65525747, null, null, animalId, animalTag, null, null, null, null, null, null, farmId, null, null, null,
                    recordId, createdAt, null, null, userId, recordTypeName, "false", metadata, nameObject);
        } catch (Throwable t) {
            // The Throwable is rethrown unchanged, not wrapped, so callers see the original
            // exception type.
            throw sneakyThrow(t);
        }
    }

    /**
     * Copies a diagnosis into form state: notes go to the description, and the start date-time
     * goes to a display label and to year, month and day. A null start is passed as "", so the
     * outcome for a missing date depends on how TreatmentFormatter handles an empty string.
     */
    public static void fillDateFields(DiagnosisRecord value, TreatmentFormState dateFormState) {
        String str = value.notes;
        if (str == null) {
            str = "";
        }
        dateFormState.diagnosisDescription = str;
        String str2 = value.treatmentStartDateTime;
        if (str2 == null) {
            str2 = "";
        }
        dateFormState.diagnosisDateLabel = TreatmentFormatter.formatDisplayDate(str2);
        String str3 = value.treatmentStartDateTime;
        long visitDateTimeMs = TreatmentFormatter.parseIsoDateTimeMillis(str3 != null ? str3 : "");
        // The Calendar uses the default zone and locale, so the hour it reads is local device
        // time.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(visitDateTimeMs);
        int hours = cal.get(Calendar.HOUR_OF_DAY);
        cal.clear();
        dateFormState.diagnosisMeridiem = hours == 12 ? 1 : 0;
        String str4 = value.treatmentStartDateTime;
        // Elements 0, 1 and 2 are year, month and day, as assigned below; the array must hold at
        // least three elements.
        Integer[] dateParts = TreatmentFormatter.splitDateParts(str4 != null ? str4 : "");
        dateFormState.diagnosisYear = dateParts[0];
        dateFormState.diagnosisMonth = dateParts[1];
        dateFormState.diagnosisDay = dateParts[2];
    }

    /**
     * Loads a group of treatments into the edit form. The date fields come from the first
     * treatment, which throws NoSuchElementException for an empty list. One drug selection is
     * built per treatment. The description, amount and comments fields are overwritten on each
     * pass, so they end up holding the last treatment's values. A null drugName falls back to
     * drugId.
     */
    public static void fillDrugFields(List treatments, TreatmentFormState formState, String drugId) {
        String str1 = ((DorneRa) CollectionsKt.first(treatments)).treatmentStart;
        if (str1 == null) {
            str1 = "";
        }
        formState.treatmentDateLabel = TreatmentFormatter.formatDisplayDate(str1);
        String mSoonIn = ((DorneRa) CollectionsKt.first(treatments)).treatmentStart;
        if (mSoonIn == null) {
            mSoonIn = "";
        }
        // The year, month and day keep their earlier values when the start is empty; only the
        // label is reset.
        if (!(mSoonIn.length() == 0)) {
            Integer[] dateParts = TreatmentFormatter.splitDateParts(mSoonIn);
            formState.treatmentYear = dateParts[0];
            formState.treatmentMonth = dateParts[1];
            formState.treatmentDay = dateParts[2];
        }
        formState.editing = true;
        ArrayList treatmentDrugSel = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(treatments, 10));
        for (Object item : treatments) {
            DorneRa it = (DorneRa) item;
            formState.treatments = treatments;
            String str2 = it.notes;
            if (str2 == null) {
                str2 = "";
            }
            formState.description = str2;
            formState.amountPerDose = it.amountPerDose;
            String str3 = it.notes;
            if (str3 == null) {
                str3 = "";
            }
            formState.comments = str3;
            String str4 = it.amountPerDose;
            if (str4 == null) {
                str4 = "";
            }
            String str5 = it.amountType;
            if (str5 == null) {
                str5 = "";
            }
            String str6 = it.numberOfDoses;
            if (str6 == null) {
                str6 = "";
            }
            String str7 = it.interval;
            // For a null interval the replace runs on "" and so yields "".
            TreatmentDrugDose drugObj = new TreatmentDrugDose(str4, str5, str6, str7 == null ? StringsKt.replace("", " hr", "", false) : str7);
            String str8 = it.milkWithholdingPeriod;
            if (str8 == null) {
                str8 = "";
            }
            String str9 = it.milkWithholdingPeriodInterval;
            if (str9 == null) {
                str9 = "";
            }
            TreatmentWithHolding obj = new TreatmentWithHolding(str8, str9, null, 12);
            String str10 = it.drugName;
            if (str10 == null) {
                str10 = drugId;
            }
            String str11 = it.drugCategory;
            if (str11 == null) {
                str11 = "";
            }
            String str12 = it.drugNameDdApp;
            if (str12 == null) {
                str12 = "";
            }
            String str13 = it.method;
            if (str13 == null) {
                str13 = "";
            }
            String str14 = it.meatWithholdingPeriod;
            if (str14 == null) {
                str14 = "";
            }
            String str15 = it.otherDrugDetail;
            if (str15 == null) {
                str15 = "";
            }
            String str16 = it.notes;
            if (str16 == null) {
                str16 = "";
            }
            treatmentDrugSel.add(new TreatmentDrugSelectionModel(str10, str11, str12, drugObj, str13, obj, str14, str15, str16, 1536));
        }
        // The new list is fully built before the old one is cleared, so an exception while
        // building leaves the previous selections in place.
        formState.drugSelections.clear();
        formState.drugSelections.addAll(treatmentDrugSel);
    }

    /**
     * Opens another app on a given screen for a farm. The URI carries a destination, which is
     * navScreen or "default" when navScreen is empty, and the farm id. isMyCoopApp selects which
     * package resource is targeted. navScreen must not be null, because its length is read.
     */
    public static void openFarmSource(Context context, boolean isMyCoopApp, String cssFarmId, String navScreen) {
        String uri;
        if (navScreen.length() > 0) {
            uri = "dairyportal://?originatingApp=dairy-dairy&destination=" + navScreen + "&farmId=" + cssFarmId;
        } else {
            uri = "dairyportal://?originatingApp=dairy-dairy&destination=default&farmId=".concat(cssFarmId);
        }
        // The package name is read through the application context, so it comes from the app's
        // resources whatever kind of context is passed in.
        String string = MainApplication.Companion.getAppContext()
                .getString(isMyCoopApp ? R.string.app_package_my_coop : R.string.legacy_mycoop_app_id);
        Uri parse = Uri.parse(uri);
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        // Setting the package limits resolution to that one app, so no other app can take the VIEW
        // intent.
        intent.setPackage(string);
        // When the target app cannot handle the URI, its launcher activity is started without the
        // destination; when the app is not installed either, nothing happens.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent, null);
        } else {
            Intent intentApp = context.getPackageManager().getLaunchIntentForPackage(string);
            if (intentApp != null) {
                context.startActivity(intentApp);
            }
        }
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; later calls return the
     * stored one.
     */
    public static synchronized TreatmentCalculator getInstance() {
        TreatmentCalculator current = instance;
        if (current == null) {
            current = new TreatmentCalculator();
            instance = current;
        }
        return current;
    }

    /**
     * Converts a plugin option tree into PromptOption objects, recursing into the children. An
     * order of -1 selects DefaultPromptOption. The parent is set only when one is given, so root
     * options keep the default. Null child entries are skipped, and a null child list gives an
     * empty children list.
     */
    public static PromptOption toPromptOption(c_2 pluginOption, PromptOption parent) {
        int order = pluginOption.d;
        PromptOption option;
        if (order == -1) {
            option = new DefaultPromptOption();
            option.order = -1;
        } else {
            option = new PromptOption();
            option.order = order;
        }
        option.type = pluginOption.j;
        option.title = pluginOption.e;
        option.subtitle = pluginOption.f;
        option.enabled = pluginOption.l;
        option.count = pluginOption.h;
        // Children receive the option being built as their parent, so every converted node points
        // back to its converted parent.
        if (parent != null) {
            option.parent = parent;
        }
        ArrayList subOptions = pluginOption.k;
        ArrayList children = new ArrayList<>();
        for (int i = 0; i < (subOptions != null ? subOptions.size() : 0); i++) {
            if (subOptions.get(i) != null) {
                children.add(toPromptOption((c_2) subOptions.get(i), option));
            }
        }
        option.children = children;
        // key is read from the same source field as type, so the two always match.
        option.key = pluginOption.j;
        return option;
    }

    /**
     * Reads the "debug.layout" system property through reflection on
     * android.os.SystemProperties.getBoolean, with false as the default. Any reflection failure,
     * or a result that is not a Boolean, leaves the result false.
     */
    public static final boolean isDebugLayoutEnabled() {
        boolean enabled = false;
        try {
            // The class and method are looked up once and stored in static fields, so later calls
            // skip the lookup. The check is not synchronized, so two first calls may both perform
            // it.
            if (AndroidComposeView.I0 == null) {
                AndroidComposeView.I0 = Class.forName("android.os.SystemProperties");
                AndroidComposeView.J0 = AndroidComposeView.I0.getDeclaredMethod("getBoolean", String.class, boolean.class);
            }
            Method method = AndroidComposeView.J0;
            Boolean value = null;
            Object result;
            if (method != null) {
                result = method.invoke(null, "debug.layout", Boolean.FALSE);
            } else {
                result = null;
            }
            if (result instanceof Boolean) {
                value = (Boolean) result;
            }
            if (value != null) {
                enabled = value;
            }
        } catch (Exception e) {
            // Reflection failed: the flag stays off.
        }
        return enabled;
    }

    /**
     * The callback's argument is ignored, so registering this instance has no effect on the
     * result.
     */
    @Override
    public void a(Object result) {
        // The result is not used.
    }

    public void update(byte[] bytes, Object value, MessageDigest digest) {
    }

    /**
     * Creates a model of the requested class through its no-arg constructor. The class needs such
     * a constructor, and it must be accessible.
     */
    @Override
    public w0_2 d(Class modelClass) {
        try {
            try {
                // Missing, abstract or inaccessible constructors are wrapped in a RuntimeException
                // naming the class. An exception thrown inside the constructor arrives wrapped in
                // InvocationTargetException, which none of these catches takes, so it is rethrown
                // unchanged by the outer catch.
                return (w0_2) modelClass.getDeclaredConstructor().newInstance();
            } catch (NoSuchMethodException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InstantiationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Identity offset mapping: text positions are unchanged in both directions, so each method is
     * the inverse of the other.
     */
    @Override
    public int originalToTransformed(int offset) {
        return offset;
    }

    @Override
    public int transformedToOriginal(int offset) {
        return offset;
    }

    /**
     * Converts a metrics map into a JSON string holding lcp_mus, cls and fid_mus. It returns null
     * for a null map, or when no key passes the WebVitals.supportedKeys filter. Values must be
     * Double, or the cast throws ClassCastException. The two _mus values are truncated to long, so
     * 1234.9 becomes 1234, while cls keeps its fraction.
     */
    public Object map(Object value) throws JSONException {
        Map metrics = (Map) value;
        String json = null;
        if (metrics != null) {
            // Keeps only the supported metric keys.
            Map supported = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) metrics.entrySet()) {
                if (ArraysKt.contains(WebVitals.supportedKeys, entry.getKey())) {
                    supported.put(entry.getKey(), entry.getValue());
                }
            }
            // Replacing an empty map with null turns a map with no supported keys into a null
            // result instead of "{}".
            if (supported.isEmpty()) {
                supported = null;
            }
            if (supported != null) {
                JSONObject object = new JSONObject();
                Double lcp = (Double) supported.get("lcp_mus");
                if (lcp != null) {
                    object.put("lcp_mus", (long) lcp.doubleValue());
                }
                Double cls = (Double) supported.get("cls");
                // JSONObject.put rejects NaN and infinite doubles with JSONException, which this
                // method declares.
                if (cls != null) {
                    object.put("cls", cls.doubleValue());
                }
                Double fid = (Double) supported.get("fid_mus");
                if (fid != null) {
                    object.put("fid_mus", (long) fid.doubleValue());
                }
                // Keys that pass the filter but are not one of these three names are left out of
                // the JSON.
                json = object.toString();
            }
        }
        return json;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so no throws clause is needed. The
        // cast is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write "throw sneakyThrow(t)" so the compiler
        // sees the path end.
        throw (T) thrown;
    }

    // ---- the dose screen's (DoseScreenKt) empty-slot marker, a Compose runtime member
    // R8 merged here (Composer.Empty: a remembered slot not yet filled) ----
    public static final markers.EmptyMarker dosageHelper = composemarkers.ComposerMarkers.EMPTY;

    // ---- the times of day a new treatment's start is taken at (TreatmentPayloadBuilder
    // indexes them by the form's choice; TreatmentFormatter.toIsoDateTimeWithTimeOfDay reads them) ----
    public static final java.util.List<String> farmTimeSlots = java.util.Arrays.asList("Morning", "Midday", "Evening");
    /**
     * Both slot lists come from Arrays.asList, so they are fixed-size: set works, but add and
     * remove throw UnsupportedOperationException. This list has indices 0 and 1, and the farm list
     * has 0 to 2.
     */
    public static final java.util.List<String> vetTimeSlots = java.util.Arrays.asList("AM", "PM");
}
