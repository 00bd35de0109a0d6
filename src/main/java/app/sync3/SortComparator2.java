/*
 * Provides one Comparator whose ordering is picked by an int fixed at construction and matched in
 * a single switch inside compare. Kinds 0 to 8 order plain strings, kotlin Pairs, LandApplication
 * records and map entries keyed by iterables of pairs. Kinds 9 to 28 and the default order
 * ElrinexHistoryModel objects by sortDate, by the leading number in elrinexName, or by the
 * lowercase elrinexName. Descending orders come from passing the second argument first to
 * CompareHelper.compare, not from negating a result. Each case casts both arguments without
 * checking, so pairing a kind with the wrong element type throws ClassCastException.
 */
package app.sync3;

import app.melvomex.LandApplication;
import app.syvano.DorneRa;
import app.hash.CompareHelper;
import kotlin.jvm.internal.Intrinsics;
import app.parsing.RecordPair;
import kotlin.collections.CollectionsKt;
import com.application.dairy.diary.elrinex.model.ElrinexHistoryModel;
import kotlin.Pair;
import kotlin.text.StringsKt;
import text.StringUtils;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class SortComparator2 implements Comparator {
    // selects which ordering this comparator applies
    public final int kind;

    /**
     * Any kind outside 0 to 28 falls to the default branch, which is a descending case-insensitive
     * elrinex name order.
     */
    public SortComparator2(int i) {
        kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Integer elrinexName3;
        Integer animalId;
        Integer elrinexName4;
        Integer elrinexName5;
        // Several kinds are exact duplicates, so distinct numbers do not mean distinct orders.
        // Kinds 13, 14, 25 and 26 are ascending by date, and 9, 18 and 19 are descending by date.
        // Kinds 12, 15, 24 and 27 are ascending by name, and 17, 20 and the default are descending
        // by name.
        switch (kind) {
            case 0:
                // Lowercasing uses the device default locale, so results can vary between locales,
                // for example with Turkish dotted and dotless i. The name cases further down use
                // Locale.ROOT.
                return CompareHelper.compare(((String) obj).toLowerCase(java.util.Locale.getDefault()),
                        ((String) obj2).toLowerCase(java.util.Locale.getDefault()));
            case 1:
                // Compares the first values of the pairs as case-sensitive strings, in ascending
                // order.
                String str = (String) ((Pair) obj).getFirst();
                String str2 = (String) ((Pair) obj2).getFirst();
                return CompareHelper.compare(str, str2);
            case 2:
                // The arguments are swapped, so pairs are ordered by their Double second value
                // from largest to smallest.
                return CompareHelper.compare((Double) ((Pair) obj2).getSecond(), (Double) ((Pair) obj).getSecond());
            case 3:
                // The order is descending on Application_Date_Time__c, because obj2 is passed
                // before obj.
                return CompareHelper.compare(((LandApplication) obj2).melvomexApplication.Application_Date_Time__c, ((LandApplication) obj).melvomexApplication.Application_Date_Time__c);
            case 4: {
                // Each entry's key is an iterable whose first Pair holds a RecordPair, and the
                // animalId of its DorneRa record is parsed as an int. An empty key throws
                // NoSuchElementException, a null id fails checkNotNull, and a non-numeric id
                // throws NumberFormatException.
                String idText = ((DorneRa) ((RecordPair) ((Pair) CollectionsKt.first((Iterable) ((java.util.Map.Entry) obj).getKey())).getFirst()).record).animalId;
                Intrinsics.checkNotNull(idText);
                Integer parsedId = Integer.parseInt(idText);
                String idText2 = ((DorneRa) ((RecordPair) ((Pair) CollectionsKt.first((Iterable) ((java.util.Map.Entry) obj2).getKey())).getFirst()).record).animalId;
                Intrinsics.checkNotNull(idText2);
                // Because the ids are compared as numbers, "9" sorts before "10", the reverse of a
                // text comparison.
                return CompareHelper.compare(parsedId, Integer.parseInt(idText2));
            }
            case 5: {
                // Follows the same path as kind 4, but birthId is compared as text, so "10" sorts
                // before "9".
                String birthId = ((DorneRa) ((RecordPair) ((Pair) CollectionsKt.first((Iterable) ((java.util.Map.Entry) obj).getKey())).getFirst()).record).birthId;
                Intrinsics.checkNotNull(birthId);
                String birthId2 = ((DorneRa) ((RecordPair) ((Pair) CollectionsKt.first((Iterable) ((java.util.Map.Entry) obj2).getKey())).getFirst()).record).birthId;
                Intrinsics.checkNotNull(birthId2);
                return CompareHelper.compare(birthId, birthId2);
            }
            case 6:
                // Both strings are parsed as ints, so "007" and "7" compare equal, and a
                // non-numeric string throws NumberFormatException.
                return CompareHelper.compare(Integer.parseInt((String) obj), Integer.parseInt((String) obj2));
            case 7:
                // values like "A-12" compare by their last "-" separated part
                Pair pair2 = (Pair) obj;
                // The contains test is case-sensitive. A value with no "-" is parsed whole, so it
                // must be all digits or parseInt throws NumberFormatException.
                if (StringsKt.contains((CharSequence) pair2.getFirst(), "-", false)) {
                    List split = StringUtils.split((CharSequence) pair2.getFirst(), new String[]{"-"});
                    elrinexName3 = Integer.parseInt((String) split.get(com.bumptech.glide.f_2.h0(split)));
                } else {
                    elrinexName3 = Integer.parseInt((String) pair2.getFirst());
                }
                Pair pair22 = (Pair) obj2;
                if (StringsKt.contains((CharSequence) pair22.getFirst(), "-", false)) {
                    List split2 = StringUtils.split((CharSequence) pair22.getFirst(), new String[]{"-"});
                    elrinexName5 = Integer.parseInt((String) split2.get(com.bumptech.glide.f_2.h0(split2)));
                } else {
                    elrinexName5 = Integer.parseInt((String) pair22.getFirst());
                }
                // Ascending by the extracted number.
                return CompareHelper.compare(elrinexName3, elrinexName5);
            // Kind 8 repeats kind 7 exactly, including argument order, so both sort ascending.
            case 8:
                Pair pair23 = (Pair) obj;
                if (StringsKt.contains((CharSequence) pair23.getFirst(), "-", false)) {
                    List split3 = StringUtils.split((CharSequence) pair23.getFirst(), new String[]{"-"});
                    animalId = Integer.parseInt((String) split3.get(com.bumptech.glide.f_2.h0(split3)));
                } else {
                    animalId = Integer.parseInt((String) pair23.getFirst());
                }
                Pair pair24 = (Pair) obj2;
                if (StringsKt.contains((CharSequence) pair24.getFirst(), "-", false)) {
                    List split4 = StringUtils.split((CharSequence) pair24.getFirst(), new String[]{"-"});
                    elrinexName4 = Integer.parseInt((String) split4.get(com.bumptech.glide.f_2.h0(split4)));
                } else {
                    elrinexName4 = Integer.parseInt((String) pair24.getFirst());
                }
                return CompareHelper.compare(animalId, elrinexName4);
            case 9:
                // Descending by sortDate, because obj2 is passed first.
                return CompareHelper.compare(((ElrinexHistoryModel) obj2).sortDate, ((ElrinexHistoryModel) obj).sortDate);
            case 10: {
                // numeric prefix of the elrinex name; names without one sort last
                String digits = ((ElrinexHistoryModel) obj).elrinexName;
                // Keeps only the leading digits: "12B" becomes "12", and "B12" leaves no digits.
                // An all-digit name stays whole because the loop never breaks. A null elrinexName
                // throws NullPointerException here.
                int length = digits.length();
                for (int i = 0; i < length; i++) {
                    if (!Character.isDigit(digits.charAt(i))) {
                        digits = digits.substring(0, i);
                        break;
                    }
                }
                // toIntOrNull also returns null for an empty prefix, as in "B12", or for a prefix
                // too large for an int, such as "99999999999". Both of these fall into the group
                // of names without a number.
                Integer parseIntOrNull = StringsKt.toIntOrNull(digits);
                if (parseIntOrNull == null) {
                    // Integer.MAX_VALUE sends names without a usable prefix to the end, and a name
                    // whose prefix is exactly 2147483647 ties with them.
                    parseIntOrNull = Integer.MAX_VALUE;
                }
                String digits2 = ((ElrinexHistoryModel) obj2).elrinexName;
                int length2 = digits2.length();
                for (int i = 0; i < length2; i++) {
                    if (!Character.isDigit(digits2.charAt(i))) {
                        digits2 = digits2.substring(0, i);
                        break;
                    }
                }
                Integer parseIntOrNull2 = StringsKt.toIntOrNull(digits2);
                if (parseIntOrNull2 == null) {
                    parseIntOrNull2 = Integer.MAX_VALUE;
                }
                // For "3A" against "12B" this compares 3 with 12 and puts "3A" first, where a text
                // comparison would put "12B" first.
                return CompareHelper.compare(parseIntOrNull, parseIntOrNull2);
            }
            case 11: {
                // Kind 11 reads obj2 first, which makes it kind 10 in descending order. Names
                // without a number still map to Integer.MAX_VALUE, so here they move to the front.
                String digits = ((ElrinexHistoryModel) obj2).elrinexName;
                int length = digits.length();
                for (int i = 0; i < length; i++) {
                    if (!Character.isDigit(digits.charAt(i))) {
                        digits = digits.substring(0, i);
                        break;
                    }
                }
                Integer parseIntOrNull = StringsKt.toIntOrNull(digits);
                if (parseIntOrNull == null) {
                    parseIntOrNull = Integer.MAX_VALUE;
                }
                String digits2 = ((ElrinexHistoryModel) obj).elrinexName;
                int length2 = digits2.length();
                for (int i = 0; i < length2; i++) {
                    if (!Character.isDigit(digits2.charAt(i))) {
                        digits2 = digits2.substring(0, i);
                        break;
                    }
                }
                Integer parseIntOrNull2 = StringsKt.toIntOrNull(digits2);
                if (parseIntOrNull2 == null) {
                    parseIntOrNull2 = Integer.MAX_VALUE;
                }
                return CompareHelper.compare(parseIntOrNull, parseIntOrNull2);
            }
            case 12: {
                Locale locale = Locale.ROOT;
                // A null elrinexName throws NullPointerException on toLowerCase. Locale.ROOT gives
                // the same lowercase on every device.
                String s = ((ElrinexHistoryModel) obj).elrinexName.toLowerCase(locale);
                String s1 = ((ElrinexHistoryModel) obj2).elrinexName.toLowerCase(locale);
                return CompareHelper.compare(s, s1);
            }
            case 13:
                // Ascending by sortDate; kind 14 below is identical.
                return CompareHelper.compare(((ElrinexHistoryModel) obj).sortDate, ((ElrinexHistoryModel) obj2).sortDate);
            case 14:
                return CompareHelper.compare(((ElrinexHistoryModel) obj).sortDate, ((ElrinexHistoryModel) obj2).sortDate);
            case 15: {
                Locale locale = Locale.ROOT;
                String s = ((ElrinexHistoryModel) obj).elrinexName.toLowerCase(locale);
                String s1 = ((ElrinexHistoryModel) obj2).elrinexName.toLowerCase(locale);
                return CompareHelper.compare(s, s1);
            }
            case 16: {
                // Spaces are removed before comparing, so "Elrinex 1" and "elrinex1" tie. Kind 28
                // is identical, and kind 21 is the reverse.
                String s = StringsKt.replace(((ElrinexHistoryModel) obj).elrinexName, " ", "", false);
                Locale locale = Locale.ROOT;
                String s1 = s.toLowerCase(locale);
                String s2 = StringsKt.replace(((ElrinexHistoryModel) obj2).elrinexName, " ", "", false).toLowerCase(locale);
                return CompareHelper.compare(s1, s2);
            }
            case 17: {
                Locale locale = Locale.ROOT;
                // The arguments are reversed, so names sort descending without regard to case, the
                // same as kind 20 and the default.
                String s = ((ElrinexHistoryModel) obj2).elrinexName.toLowerCase(locale);
                String s1 = ((ElrinexHistoryModel) obj).elrinexName.toLowerCase(locale);
                return CompareHelper.compare(s, s1);
            }
            case 18:
                // Descending by sortDate, the same as kinds 9 and 19.
                return CompareHelper.compare(((ElrinexHistoryModel) obj2).sortDate, ((ElrinexHistoryModel) obj).sortDate);
            case 19:
                return CompareHelper.compare(((ElrinexHistoryModel) obj2).sortDate, ((ElrinexHistoryModel) obj).sortDate);
            case 20: {
                Locale locale = Locale.ROOT;
                String s = ((ElrinexHistoryModel) obj2).elrinexName.toLowerCase(locale);
                String s1 = ((ElrinexHistoryModel) obj).elrinexName.toLowerCase(locale);
                return CompareHelper.compare(s, s1);
            }
            case 21: {
                String s = StringsKt.replace(((ElrinexHistoryModel) obj2).elrinexName, " ", "", false);
                Locale locale = Locale.ROOT;
                String s1 = s.toLowerCase(locale);
                String s2 = StringsKt.replace(((ElrinexHistoryModel) obj).elrinexName, " ", "", false).toLowerCase(locale);
                return CompareHelper.compare(s1, s2);
            }
            case 22: {
                // The same ascending numeric-prefix order as kind 10, with names lacking a number
                // last.
                String digits = ((ElrinexHistoryModel) obj).elrinexName;
                int length = digits.length();
                for (int i = 0; i < length; i++) {
                    if (!Character.isDigit(digits.charAt(i))) {
                        digits = digits.substring(0, i);
                        break;
                    }
                }
                Integer parseIntOrNull = StringsKt.toIntOrNull(digits);
                if (parseIntOrNull == null) {
                    parseIntOrNull = Integer.MAX_VALUE;
                }
                String digits2 = ((ElrinexHistoryModel) obj2).elrinexName;
                int length2 = digits2.length();
                for (int i = 0; i < length2; i++) {
                    if (!Character.isDigit(digits2.charAt(i))) {
                        digits2 = digits2.substring(0, i);
                        break;
                    }
                }
                Integer parseIntOrNull2 = StringsKt.toIntOrNull(digits2);
                if (parseIntOrNull2 == null) {
                    parseIntOrNull2 = Integer.MAX_VALUE;
                }
                return CompareHelper.compare(parseIntOrNull, parseIntOrNull2);
            }
            case 23: {
                // The same as kind 11: descending by leading number, with names lacking a number
                // first.
                String digits = ((ElrinexHistoryModel) obj2).elrinexName;
                int length = digits.length();
                for (int i = 0; i < length; i++) {
                    if (!Character.isDigit(digits.charAt(i))) {
                        digits = digits.substring(0, i);
                        break;
                    }
                }
                Integer parseIntOrNull = StringsKt.toIntOrNull(digits);
                if (parseIntOrNull == null) {
                    parseIntOrNull = Integer.MAX_VALUE;
                }
                String digits2 = ((ElrinexHistoryModel) obj).elrinexName;
                int length2 = digits2.length();
                for (int i = 0; i < length2; i++) {
                    if (!Character.isDigit(digits2.charAt(i))) {
                        digits2 = digits2.substring(0, i);
                        break;
                    }
                }
                Integer parseIntOrNull2 = StringsKt.toIntOrNull(digits2);
                if (parseIntOrNull2 == null) {
                    parseIntOrNull2 = Integer.MAX_VALUE;
                }
                return CompareHelper.compare(parseIntOrNull, parseIntOrNull2);
            }
            case 24: {
                Locale locale = Locale.ROOT;
                // Kinds 24 and 27 match kind 12, ascending by lowercase name.
                String s = ((ElrinexHistoryModel) obj).elrinexName.toLowerCase(locale);
                String s1 = ((ElrinexHistoryModel) obj2).elrinexName.toLowerCase(locale);
                return CompareHelper.compare(s, s1);
            }
            case 25:
                // Kinds 25 and 26 match kind 13, ascending by sortDate.
                return CompareHelper.compare(((ElrinexHistoryModel) obj).sortDate, ((ElrinexHistoryModel) obj2).sortDate);
            case 26:
                return CompareHelper.compare(((ElrinexHistoryModel) obj).sortDate, ((ElrinexHistoryModel) obj2).sortDate);
            case 27: {
                Locale locale = Locale.ROOT;
                String s = ((ElrinexHistoryModel) obj).elrinexName.toLowerCase(locale);
                String s1 = ((ElrinexHistoryModel) obj2).elrinexName.toLowerCase(locale);
                return CompareHelper.compare(s, s1);
            }
            case 28: {
                String s = StringsKt.replace(((ElrinexHistoryModel) obj).elrinexName, " ", "", false);
                Locale locale = Locale.ROOT;
                String s1 = s.toLowerCase(locale);
                String s2 = StringsKt.replace(((ElrinexHistoryModel) obj2).elrinexName, " ", "", false).toLowerCase(locale);
                return CompareHelper.compare(s1, s2);
            }
            default: {
                Locale locale = Locale.ROOT;
                String s = ((ElrinexHistoryModel) obj2).elrinexName.toLowerCase(locale);
                String s1 = ((ElrinexHistoryModel) obj).elrinexName.toLowerCase(locale);
                return CompareHelper.compare(s, s1);
            }
        }
    }
}
