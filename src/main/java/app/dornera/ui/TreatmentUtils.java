/*
 * Supplies the treatment time pick lists and two lookups for the treatment form. One checks an
 * entered interval against the first drug row's dose interval. The other finds the category key
 * whose list holds a given drug name.
 */
package app.dornera.ui;

import com.bumptech.glide.f_2;

import app.syvano.TreatmentDrugSelectionModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class TreatmentUtils {
    /**
     * The order matches the indexes DorneRaViewModel gives amPmIndex (AM 0, PM 1) and
     * timeOfDayIndex (Morning 0, Midday 1, Evening 2).
     */
    public static final List<String> amPmList = f_2.y0(new String[]{"AM", "PM"});
    public static final List<String> timeList = f_2.y0(new String[]{"Morning", "Midday", "Evening"});

    // Returns the entered interval if it fits the first drug's dose interval, else an empty string.
    public static final String resolveHour(String displayedString, ArrayList drugSelectionList) {
        // An empty list returns the entry unchanged. Otherwise both texts lose "hr" and outer
        // spaces before parsing, and unparsable text counts as -1.
        if (drugSelectionList.isEmpty()) {
            return displayedString;
        }
        try {
            TreatmentDrugSelectionModel treatmentDrugSelectionModel = (TreatmentDrugSelectionModel) drugSelectionList.get(0);
            String obj = StringsKt.trim(StringsKt.replace(treatmentDrugSelectionModel.treatmentDrugDose.doesInterval, "hr", "", false)).toString();
            String obj2 = StringsKt.trim(StringsKt.replace(displayedString, "hr", "", false)).toString();
            int entered = -1;
            int intervalHours;
            if (obj != null) {
                try {
                    intervalHours = Integer.parseInt(obj);
                } catch (Exception e) {
                    intervalHours = -1;
                }
            } else {
                intervalHours = -1;
            }
            // Worked: with interval "16 hr", "32 hr" is kept, but "48" is excluded here and 16 is
            // no multiple of 12, so it is emptied. Interval "48 hr" keeps "48" through the 12
            // rule. "24 hr" keeps "36" and empties "20". "8 hr" empties every entry.
            if (intervalHours % 16 == 0) {
                int enteredHours;
                if (obj2 != null) {
                    try {
                        enteredHours = Integer.parseInt(obj2);
                    } catch (Exception e) {
                        enteredHours = -1;
                    }
                } else {
                    enteredHours = -1;
                }
                if (enteredHours % 16 == 0 && !Intrinsics.areEqual(StringsKt.trim(obj2).toString(), "48")) {
                    return displayedString;
                }
            }
            int intervalHours2;
            if (obj != null) {
                try {
                    intervalHours2 = Integer.parseInt(obj);
                } catch (Exception e) {
                    intervalHours2 = -1;
                }
            } else {
                intervalHours2 = -1;
            }
            if (intervalHours2 % 12 == 0) {
                if (obj2 != null) {
                    try {
                        entered = Integer.parseInt(obj2);
                    } catch (Exception e) {
                    }
                }
                if (entered % 12 == 0) {
                    return displayedString;
                }
            }
        } catch (Exception unused) {
        }
        // Reached when neither rule matches, or when anything above throws, such as a first
        // element that is not a TreatmentDrugSelectionModel.
        return "";
    }

    /**
     * Returns the key of the first entry, in the map's iteration order, whose list contains value.
     * A null map or no match gives null. Every map value must be a List, or the cast throws.
     */
    public static final String findKeyByValue(String value, Map map) {
        Object obj = null;
        if (map == null) {
            return null;
        }
        Set setEntrySet = map.entrySet();
        if (setEntrySet == null) {
            return null;
        }
        Iterator it = setEntrySet.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((List) ((Map.Entry) next).getValue()).contains(value)) {
                obj = next;
                break;
            }
        }
        Map.Entry entry = (Map.Entry) obj;
        if (entry != null) {
            return (String) entry.getKey();
        }
        return null;
    }
}
