/*
 * One Comparator class serves many sort orders: the kind passed to the constructor picks a branch
 * in compare. Each branch casts both arguments to the type it expects, so an instance must only
 * sort lists of that type, or a ClassCastException follows. The branches cover product, vat and
 * DorneRa names, land application dates, block names held in Pairs, due dates of Actions, numeric
 * and labelled strings, Double values and list sizes in Pairs, and map entries keyed by record
 * lists. Where o2 is read first, the order is descending.
 */
package app.sync3;

import com.application.dairy.diary.elrinex.model.Actions;

import app.melvomex.AgriculturalProduct;
import app.melvomex.LandApplication;
import app.blocks.ApplicationBlockItem;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import app.syvano.DorneRa;
import app.hash.CompareHelper;
import app.parsing.RecordPair;
import kotlin.text.StringsKt;
import app.util2.TreatmentFormatter;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class SortComparator implements Comparator {
    /**
     * Any value outside 0 to 28 falls to the default branch.
     */
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                return CompareHelper.compareValues(((AgriculturalProduct) o1).name, ((AgriculturalProduct) o2).name);
            case 1: {
                // Newest first: the second item's date is parsed first and passed as the left
                // operand, so a later Application_Date_Time__c sorts ahead. A null date is parsed
                // as an empty string instead of being skipped.
                String secondDate = ((LandApplication) o2).melvomexApplication.Application_Date_Time__c;
                Long secondMillis = TreatmentFormatter.parseIsoDateTimeMillis(secondDate == null ? "" : secondDate);
                String firstDate = ((LandApplication) o1).melvomexApplication.Application_Date_Time__c;
                return CompareHelper.compareValues(secondMillis, TreatmentFormatter.parseIsoDateTimeMillis(firstDate != null ? firstDate : ""));
            }
            case 2: {
                // Orders by the number the name starts with; names without one go last
                String firstName = ((ApplicationBlockItem) ((Pair) o1).getSecond()).name;
                if (firstName != null) {
                    // Cut the name at its first non-digit, so "12B North" becomes "12" and "North
                    // 3" leaves no digits; an all-digit name is kept whole, because the loop ends
                    // without a break.
                    int length = firstName.length();
                    for (int index = 0; index < length; index++) {
                        if (!Character.isDigit(firstName.charAt(index))) {
                            firstName = firstName.substring(0, index);
                            break;
                        }
                    }
                }
                Integer firstNumber;
                // toIntOrNull gives null when there are no digits and also when the digits
                // overflow an int, as with "99999999999", so both cases fall back to
                // Integer.MAX_VALUE.
                if (firstName == null || (firstNumber = StringsKt.toIntOrNull(firstName)) == null) {
                    firstNumber = Integer.MAX_VALUE;
                }
                String secondName = ((ApplicationBlockItem) ((Pair) o2).getSecond()).name;
                if (secondName != null) {
                    int length = secondName.length();
                    for (int index = 0; index < length; index++) {
                        if (!Character.isDigit(secondName.charAt(index))) {
                            secondName = secondName.substring(0, index);
                            break;
                        }
                    }
                }
                // The same extraction for the second item, with the default set first; a null name
                // keeps Integer.MAX_VALUE.
                Integer secondNumber = Integer.MAX_VALUE;
                if (secondName != null) {
                    Integer parsed = StringsKt.toIntOrNull(secondName);
                    if (parsed != null) {
                        secondNumber = parsed;
                    }
                }
                // Names with the same leading number, such as "3A" and "3B", compare equal, so
                // this order does not separate them.
                return CompareHelper.compareValues(firstNumber, secondNumber);
            }
            case 3: {
                String firstName = ((ApplicationBlockItem) ((Pair) o1).getSecond()).name;
                // Every space is stripped and the text lowered with Locale.ROOT, so "Block 10" and
                // "block10" tie. The keys are compared as text, not by number.
                String firstKey = firstName != null ? StringsKt.replace(firstName, " ", "", false).toLowerCase(Locale.ROOT) : null;
                String secondName = ((ApplicationBlockItem) ((Pair) o2).getSecond()).name;
                return CompareHelper.compareValues(firstKey, secondName != null ? StringsKt.replace(secondName, " ", "", false).toLowerCase(Locale.ROOT) : null);
            }
            case 4: {
                // The same leading-number order as case 2.
                String firstName = ((ApplicationBlockItem) ((Pair) o1).getSecond()).name;
                if (firstName != null) {
                    int length = firstName.length();
                    for (int index = 0; index < length; index++) {
                        if (!Character.isDigit(firstName.charAt(index))) {
                            firstName = firstName.substring(0, index);
                            break;
                        }
                    }
                }
                Integer firstNumber;
                if (firstName == null || (firstNumber = StringsKt.toIntOrNull(firstName)) == null) {
                    firstNumber = Integer.MAX_VALUE;
                }
                String secondName = ((ApplicationBlockItem) ((Pair) o2).getSecond()).name;
                if (secondName != null) {
                    int length = secondName.length();
                    for (int index = 0; index < length; index++) {
                        if (!Character.isDigit(secondName.charAt(index))) {
                            secondName = secondName.substring(0, index);
                            break;
                        }
                    }
                }
                Integer secondNumber = Integer.MAX_VALUE;
                if (secondName != null) {
                    Integer parsed = StringsKt.toIntOrNull(secondName);
                    if (parsed != null) {
                        secondNumber = parsed;
                    }
                }
                return CompareHelper.compareValues(firstNumber, secondNumber);
            }
            case 5: {
                // The same space- and case-insensitive name order as case 3.
                String firstName = ((ApplicationBlockItem) ((Pair) o1).getSecond()).name;
                String firstKey = firstName != null ? StringsKt.replace(firstName, " ", "", false).toLowerCase(Locale.ROOT) : null;
                String secondName = ((ApplicationBlockItem) ((Pair) o2).getSecond()).name;
                return CompareHelper.compareValues(firstKey, secondName != null ? StringsKt.replace(secondName, " ", "", false).toLowerCase(Locale.ROOT) : null);
            }
            case 6: {
                // Leading-number order again, as in cases 2 and 4.
                String firstName = ((ApplicationBlockItem) ((Pair) o1).getSecond()).name;
                if (firstName != null) {
                    int length = firstName.length();
                    for (int index = 0; index < length; index++) {
                        if (!Character.isDigit(firstName.charAt(index))) {
                            firstName = firstName.substring(0, index);
                            break;
                        }
                    }
                }
                Integer firstNumber;
                if (firstName == null || (firstNumber = StringsKt.toIntOrNull(firstName)) == null) {
                    firstNumber = Integer.MAX_VALUE;
                }
                String secondName = ((ApplicationBlockItem) ((Pair) o2).getSecond()).name;
                if (secondName != null) {
                    int length = secondName.length();
                    for (int index = 0; index < length; index++) {
                        if (!Character.isDigit(secondName.charAt(index))) {
                            secondName = secondName.substring(0, index);
                            break;
                        }
                    }
                }
                Integer secondNumber = Integer.MAX_VALUE;
                if (secondName != null) {
                    Integer parsed = StringsKt.toIntOrNull(secondName);
                    if (parsed != null) {
                        secondNumber = parsed;
                    }
                }
                return CompareHelper.compareValues(firstNumber, secondNumber);
            }
            case 7: {
                // Name order that ignores spaces and case, as in cases 3 and 5.
                String firstName = ((ApplicationBlockItem) ((Pair) o1).getSecond()).name;
                String firstKey = firstName != null ? StringsKt.replace(firstName, " ", "", false).toLowerCase(Locale.ROOT) : null;
                String secondName = ((ApplicationBlockItem) ((Pair) o2).getSecond()).name;
                return CompareHelper.compareValues(firstKey, secondName != null ? StringsKt.replace(secondName, " ", "", false).toLowerCase(Locale.ROOT) : null);
            }
            case 8:
                return CompareHelper.compareValues(((DorneRa) o1).name, ((DorneRa) o2).name);
            case 9:
                // Cases 9, 13, 14, 18, 19 and 27 all order Pairs ascending by their first element,
                // read as a String.
                return CompareHelper.compareValues((String) ((Pair) o1).getFirst(), (String) ((Pair) o2).getFirst());
            case 10:
                // The vats of a milk cooling check, by name.
                return CompareHelper.compareValues(((com.application.dairy.diary.monthlyhyginecheck.presentation.AddAnotherVat) o1).name,
                        ((com.application.dairy.diary.monthlyhyginecheck.presentation.AddAnotherVat) o2).name);
            case 11:
                // Cases 11 and 12 parse both strings as decimal ints, so "9" sorts before "10"; a
                // non-numeric string throws NumberFormatException out of the sort.
                return CompareHelper.compareValues(Integer.parseInt((String) o1), Integer.parseInt((String) o2));
            case 12:
                return CompareHelper.compareValues(Integer.parseInt((String) o1), Integer.parseInt((String) o2));
            case 13:
                return CompareHelper.compareValues((String) ((Pair) o1).getFirst(), (String) ((Pair) o2).getFirst());
            case 14:
                return CompareHelper.compareValues((String) ((Pair) o1).getFirst(), (String) ((Pair) o2).getFirst());
            case 15:
                // Cases 15, 20 and 28 order Pairs by their Double second element, largest first,
                // because o2 supplies the left operand.
                return CompareHelper.compareValues((Double) ((Pair) o2).getSecond(), (Double) ((Pair) o1).getSecond());
            case 16:
                // Cases 16 and 21 order Pairs by the size of the list in their second element,
                // longest first; sizes 5, 2 and 7 come out as 7, 5, 2.
                return CompareHelper.compareValues(((List) ((Pair) o2).getSecond()).size(), ((List) ((Pair) o1).getSecond()).size());
            case 17:
                // Cases 17 and 22 take map entries whose key is a list of Pairs. The record of the
                // first Pair's RecordPair is read as a DorneRa, and entries are ordered by its
                // treatmentStart, latest first. An empty key list makes CollectionsKt.first throw
                // NoSuchElementException.
                return CompareHelper.compareValues(((DorneRa) ((RecordPair) ((Pair) CollectionsKt.first((List) ((java.util.Map.Entry) o2).getKey())).getFirst()).record).treatmentStart, ((DorneRa) ((RecordPair) ((Pair) CollectionsKt.first((List) ((java.util.Map.Entry) o1).getKey())).getFirst()).record).treatmentStart);
            case 18:
                return CompareHelper.compareValues((String) ((Pair) o1).getFirst(), (String) ((Pair) o2).getFirst());
            case 19:
                return CompareHelper.compareValues((String) ((Pair) o1).getFirst(), (String) ((Pair) o2).getFirst());
            case 20:
                return CompareHelper.compareValues((Double) ((Pair) o2).getSecond(), (Double) ((Pair) o1).getSecond());
            case 21:
                return CompareHelper.compareValues(((List) ((Pair) o2).getSecond()).size(), ((List) ((Pair) o1).getSecond()).size());
            case 22:
                return CompareHelper.compareValues(((DorneRa) ((RecordPair) ((Pair) CollectionsKt.first((List) ((java.util.Map.Entry) o2).getKey())).getFirst()).record).treatmentStart, ((DorneRa) ((RecordPair) ((Pair) CollectionsKt.first((List) ((java.util.Map.Entry) o1).getKey())).getFirst()).record).treatmentStart);
            case 23: {
                // An empty date sorts last
                Actions firstAction = (Actions) o1;
                String firstDate = firstAction.targetCompletionDate;
                long firstMillis;
                // Only an empty date is pinned to Long.MAX_VALUE; a null date goes to the parser
                // as an empty string instead.
                if (firstDate != null && firstDate.length() == 0) {
                    firstMillis = Long.MAX_VALUE;
                } else {
                    firstMillis = TreatmentFormatter.parseIsoDateTimeMillis(firstDate == null ? "" : firstDate);
                }
                Actions secondAction = (Actions) o2;
                String secondDate = secondAction.targetCompletionDate;
                long secondMillis = Long.MAX_VALUE;
                // This condition is the inverse of the first item's test, so both items follow the
                // same rule.
                if (secondDate == null || secondDate.length() != 0) {
                    secondMillis = TreatmentFormatter.parseIsoDateTimeMillis(secondDate != null ? secondDate : "");
                }
                // Ascending, because o1 is the left operand: an earlier target completion date
                // comes first, and empty dates come after all parsed ones.
                return CompareHelper.compareValues(firstMillis, secondMillis);
            }
            case 24: {
                // The same due-date order as case 23.
                Actions firstAction = (Actions) o1;
                String firstDate = firstAction.targetCompletionDate;
                long firstMillis;
                if (firstDate != null && firstDate.length() == 0) {
                    firstMillis = Long.MAX_VALUE;
                } else {
                    firstMillis = TreatmentFormatter.parseIsoDateTimeMillis(firstDate == null ? "" : firstDate);
                }
                Actions secondAction = (Actions) o2;
                String secondDate = secondAction.targetCompletionDate;
                long secondMillis = Long.MAX_VALUE;
                if (secondDate == null || secondDate.length() != 0) {
                    secondMillis = TreatmentFormatter.parseIsoDateTimeMillis(secondDate != null ? secondDate : "");
                }
                return CompareHelper.compareValues(firstMillis, secondMillis);
            }
            case 25: {
                // "none" sorts first, otherwise by the number in the first two characters
                String first = (String) o1;
                int firstValue;
                if (StringsKt.equals(first, "none", true)) {
                    firstValue = Integer.MIN_VALUE;
                } else {
                    // A string other than "none" needs at least two characters, or substring
                    // throws. The prefix is trimmed before parsing, so "5 mg" gives 5 and "12
                    // weeks" gives 12, while a prefix such as "ab" throws NumberFormatException.
                    String prefix = first.substring(0, 2);
                    firstValue = Integer.parseInt(StringsKt.trim(prefix).toString());
                }
                String second = (String) o2;
                // The value starts at Integer.MIN_VALUE and is overwritten only for strings other
                // than "none", which is the same rule as for the first item.
                int secondValue = Integer.MIN_VALUE;
                if (!StringsKt.equals(second, "none", true)) {
                    String prefix = second.substring(0, 2);
                    secondValue = Integer.parseInt(StringsKt.trim(prefix).toString());
                }
                return CompareHelper.compareValues(firstValue, secondValue);
            }
            case 26:
                // Case-insensitive order using the device's default locale, so lowering can differ
                // between locales, for example with the dotted and dotless i in Turkish.
                return CompareHelper.compareValues(((String) o1).toLowerCase(java.util.Locale.getDefault()), ((String) o2).toLowerCase(java.util.Locale.getDefault()));
            case 27:
                return CompareHelper.compareValues((String) ((Pair) o1).getFirst(), (String) ((Pair) o2).getFirst());
            case 28:
                return CompareHelper.compareValues((Double) ((Pair) o2).getSecond(), (Double) ((Pair) o1).getSecond());
            default:
                // Land applications in reverse order of their raw Application_Date_Time__c
                // strings, with no parsing, unlike case 1.
                return CompareHelper.compareValues(((LandApplication) o2).melvomexApplication.Application_Date_Time__c, ((LandApplication) o1).melvomexApplication.Application_Date_Time__c);
        }
    }
}
