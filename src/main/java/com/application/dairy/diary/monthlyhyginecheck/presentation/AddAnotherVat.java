/*
 * Holds the editable state of one vat entry. Most values live in MutableState holders of strings,
 * f0_2 values, a Boolean and integers, so callers read and write them through the holders the
 * getters return. Four plain Calendar fields, an id and a name sit beside the holders. The main
 * constructor takes one argument per settable value plus a bitmask that swaps chosen arguments for
 * defaults, and the no-argument constructor uses it to build a blank entry. equals, hashCode and
 * toString all cover the same 31 fields in nearly the same order, so two entries count as equal
 * only when every field's holder or value matches.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.ChangedFlags;
import hashing.HashHelper;
import androidx.compose.runtime.MutableState;
import a2.f0_2;
import states.StateFactory;
import text.StringHelper;

import java.util.Calendar;

public final /* data */ class AddAnotherVat {
    public final MutableState<f0_2> firstAfterMilkingFinished;
    public final MutableState<f0_2> firstLastMilkingFinished;
    public final MutableState<f0_2> firstMilkInVatTemp;
    /**
     * Not final and not wrapped in a state holder, so callers can reassign it with a plain field
     * write. It is null when the argument was null or when mask bit 23 was set.
     */
    public Calendar firstMilkingEndCalender;
    public final MutableState<String> firstMilkingEndDate;
    public final MutableState<String> firstMilkingEndSelectedTime;
    public Calendar firstMilkingStartCalender;
    public final MutableState<String> firstMilkingStartDate;
    public final MutableState<String> firstMilkingStartSelectedTime;
    public final MutableState<f0_2> firstlastNumberOfCups;
    /**
     * May be null: bit 29 of the mask forces null, and the constructor never checks this field.
     * equals and hashCode both allow for that.
     */
    public final String id;
    /**
     * The constructor takes no argument for this and always starts it as a holder of 0. The same
     * goes for nextindex.
     */
    public final MutableState<Integer> index;
    /**
     * Starts as a holder of Boolean.FALSE whenever mask bit 15 is set.
     */
    public final MutableState<Boolean> isCollapsed;
    /**
     * No constructor argument feeds this field, so every instance starts with a holder of the
     * empty string.
     */
    public final MutableState<String> isThereAnyMilkInVAT;
    public final MutableState<String> milkingTimeC;
    /**
     * Never null after construction, because the constructor checks it. The default is "1" when
     * mask bit 30 is set.
     */
    public final String name;
    public final MutableState<f0_2> nextAfterMilkingFinished;
    public final MutableState<String> nextIsThereAnyMilkInVAT;
    public final MutableState<f0_2> nextLastMilkingFinished;
    public final MutableState<f0_2> nextMilkInVatTemp;
    public final MutableState<String> nextMilkingDate;
    public Calendar nextMilkingEndCalendar;
    public final MutableState<String> nextMilkingEndDate;
    public final MutableState<String> nextMilkingEndSelectedTime;
    public final MutableState<String> nextMilkingSelectedTime;
    public Calendar nextMilkingStartCalendar;
    public final MutableState<String> nextMilkingStartSelectedTime;
    public final MutableState<Integer> nextindex;
    public final MutableState<f0_2> nextlastNumberOfCups;
    public final MutableState<String> selectedNextMilkInVat;
    /**
     * Defaults to a holder of "No" under mask bit 9, while most other string holders default to
     * the empty string. selectedNextMilkInVat does the same under bit 21.
     */
    public final MutableState<String> selectedFirstMilkInVat;

    /**
     * Compares every field with Intrinsics.areEqual, which treats two nulls as equal and otherwise
     * calls equals on the first value. State fields are compared as holder objects through their
     * own equals, without reading their current values. The first mismatch returns false at once.
     */
    @Override
    public boolean equals(Object object) {

        if (this == object) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here.
        if (!(object instanceof AddAnotherVat)) {
            return false;
        }

        AddAnotherVat addAnotherVat = (AddAnotherVat) object;
        
            if (!Intrinsics.areEqual(this.firstMilkingStartDate, addAnotherVat.firstMilkingStartDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.firstMilkingEndDate, addAnotherVat.firstMilkingEndDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nextMilkingDate, addAnotherVat.nextMilkingDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.firstMilkingStartSelectedTime, addAnotherVat.firstMilkingStartSelectedTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.firstMilkingEndSelectedTime, addAnotherVat.firstMilkingEndSelectedTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nextMilkingSelectedTime, addAnotherVat.nextMilkingSelectedTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.isThereAnyMilkInVAT, addAnotherVat.isThereAnyMilkInVAT)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.firstlastNumberOfCups, addAnotherVat.firstlastNumberOfCups)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nextlastNumberOfCups, addAnotherVat.nextlastNumberOfCups)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.selectedFirstMilkInVat, addAnotherVat.selectedFirstMilkInVat)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.firstMilkInVatTemp, addAnotherVat.firstMilkInVatTemp)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nextMilkInVatTemp, addAnotherVat.nextMilkInVatTemp)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.firstLastMilkingFinished, addAnotherVat.firstLastMilkingFinished)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nextLastMilkingFinished, addAnotherVat.nextLastMilkingFinished)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.firstAfterMilkingFinished, addAnotherVat.firstAfterMilkingFinished)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.isCollapsed, addAnotherVat.isCollapsed)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nextMilkingEndDate, addAnotherVat.nextMilkingEndDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nextMilkingEndSelectedTime, addAnotherVat.nextMilkingEndSelectedTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nextMilkingStartSelectedTime, addAnotherVat.nextMilkingStartSelectedTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nextIsThereAnyMilkInVAT, addAnotherVat.nextIsThereAnyMilkInVAT)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nextAfterMilkingFinished, addAnotherVat.nextAfterMilkingFinished)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.selectedNextMilkInVat, addAnotherVat.selectedNextMilkInVat)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.milkingTimeC, addAnotherVat.milkingTimeC)) {
                return false;
            }
            // The four calendars may be null. areEqual treats two nulls as equal, and a null
            // against a non-null calendar as unequal.
            if (!Intrinsics.areEqual(this.firstMilkingStartCalender, addAnotherVat.firstMilkingStartCalender)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.firstMilkingEndCalender, addAnotherVat.firstMilkingEndCalender)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nextMilkingStartCalendar, addAnotherVat.nextMilkingStartCalendar)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nextMilkingEndCalendar, addAnotherVat.nextMilkingEndCalendar)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.index, addAnotherVat.index)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nextindex, addAnotherVat.nextindex)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.id, addAnotherVat.id)) {
                return false;
            }
            // name is the last field checked, so its result decides the outcome once every earlier
            // field has matched.
            if (Intrinsics.areEqual(this.name, addAnotherVat.name)) {
                return true;
            }
         return false;
    }

    /**
     * Mask bits follow the assignment order below. Bits 0 to 22 select the state fields, bits 23
     * to 26 the calendars, bits 27 and 28 index and nextindex, bit 29 id and bit 30 name. For
     * example, mask 513 (1 + 512) sets firstMilkingStartDate to an empty string and
     * selectedFirstMilkInVat to "No". Every other field then takes its argument, or its default
     * where no parameter exists.
     */
    public AddAnotherVat(ParcelableSnapshotMutableState firstMilkingStartDate, ParcelableSnapshotMutableState firstMilkingEndDate, ParcelableSnapshotMutableState nextMilkingDate, ParcelableSnapshotMutableState firstMilkingStartSelectedTime, ParcelableSnapshotMutableState firstMilkingEndSelectedTime, ParcelableSnapshotMutableState nextMilkingSelectedTime, ParcelableSnapshotMutableState firstlastNumberOfCups, ParcelableSnapshotMutableState nextlastNumberOfCups, ParcelableSnapshotMutableState selectedFirstMilkInVat, ParcelableSnapshotMutableState firstMilkInVatTemp, ParcelableSnapshotMutableState nextMilkInVatTemp, ParcelableSnapshotMutableState firstAfterMilkingFinished, ParcelableSnapshotMutableState isCollapsed, ParcelableSnapshotMutableState nextMilkingEndDate, ParcelableSnapshotMutableState nextMilkingEndSelectedTime, ParcelableSnapshotMutableState nextAfterMilkingFinished, ParcelableSnapshotMutableState selectedNextMilkInVat, ParcelableSnapshotMutableState milkingTimeC, Calendar firstMilkingStartCalender, Calendar firstMilkingEndCalender, Calendar nextMilkingStartCalendar, Calendar nextMilkingEndCalendar, String id, String name, int mask) {
        // Each set bit of mask replaces the matching value with its default.
        this.firstMilkingStartDate = (mask & 1) != 0 ? ChangedFlags.mutableStateOf("") : firstMilkingStartDate;
        this.firstMilkingEndDate = (mask & 2) != 0 ? ChangedFlags.mutableStateOf("") : firstMilkingEndDate;
        this.nextMilkingDate = (mask & 4) != 0 ? ChangedFlags.mutableStateOf("") : nextMilkingDate;
        this.firstMilkingStartSelectedTime = (mask & 8) != 0 ? ChangedFlags.mutableStateOf("") : firstMilkingStartSelectedTime;
        this.firstMilkingEndSelectedTime = (mask & 16) != 0 ? ChangedFlags.mutableStateOf("") : firstMilkingEndSelectedTime;
        this.nextMilkingSelectedTime = (mask & 32) != 0 ? ChangedFlags.mutableStateOf("") : nextMilkingSelectedTime;
        // isThereAnyMilkInVAT has no matching parameter, so it always takes its default, whether
        // or not bit 64 is set. The same holds for firstLastMilkingFinished (4096),
        // nextLastMilkingFinished (8192), nextMilkingStartSelectedTime (262144),
        // nextIsThereAnyMilkInVAT (524288), index (134217728) and nextindex (268435456).
        this.isThereAnyMilkInVAT = ChangedFlags.mutableStateOf("");
        // Each f0_2 field takes its default from the same StateFactory.create(null, 0L, 7) call.
        // This applies to the number-of-cups, temperature and milking-finished holders.
        this.firstlastNumberOfCups = (mask & 128) != 0 ? StateFactory.create(null, 0L, 7) : firstlastNumberOfCups;
        this.nextlastNumberOfCups = (mask & 256) != 0 ? StateFactory.create(null, 0L, 7) : nextlastNumberOfCups;
        this.selectedFirstMilkInVat = (mask & 512) != 0 ? ChangedFlags.mutableStateOf("No") : selectedFirstMilkInVat;
        this.firstMilkInVatTemp = (mask & 1024) != 0 ? StateFactory.create(null, 0L, 7) : firstMilkInVatTemp;
        this.nextMilkInVatTemp = (mask & 2048) != 0 ? StateFactory.create(null, 0L, 7) : nextMilkInVatTemp;
        this.firstLastMilkingFinished = StateFactory.create(null, 0L, 7);
        this.nextLastMilkingFinished = StateFactory.create(null, 0L, 7);
        this.firstAfterMilkingFinished = (mask & 16384) != 0 ? StateFactory.create(null, 0L, 7) : firstAfterMilkingFinished;
        // A set bit 15 gives a collapsed flag of false.
        this.isCollapsed = (mask & 32768) != 0 ? ChangedFlags.mutableStateOf(Boolean.FALSE) : isCollapsed;
        this.nextMilkingEndDate = (mask & 65536) != 0 ? ChangedFlags.mutableStateOf("") : nextMilkingEndDate;
        this.nextMilkingEndSelectedTime = (mask & 131072) != 0 ? ChangedFlags.mutableStateOf("") : nextMilkingEndSelectedTime;
        this.nextMilkingStartSelectedTime = ChangedFlags.mutableStateOf("");
        this.nextIsThereAnyMilkInVAT = ChangedFlags.mutableStateOf("");
        this.nextAfterMilkingFinished = (mask & 1048576) != 0 ? StateFactory.create(null, 0L, 7) : nextAfterMilkingFinished;
        this.selectedNextMilkInVat = (mask & 2097152) != 0 ? ChangedFlags.mutableStateOf("No") : selectedNextMilkInVat;
        this.milkingTimeC = (mask & 4194304) != 0 ? ChangedFlags.mutableStateOf("") : milkingTimeC;
        this.index = ChangedFlags.mutableStateOf(Integer.valueOf(0));
        this.nextindex = ChangedFlags.mutableStateOf(Integer.valueOf(0));
        // The name falls back to "1", so a blank entry built by the no-argument constructor is
        // named "1".
        this.name = (mask & 1073741824) != 0 ? "1" : name;
        // These checks run after the holders and name are assigned. A null argument whose mask bit
        // is clear therefore throws here, while a null argument whose bit is set has already been
        // replaced by a default and passes. The calendars and id are assigned only after the
        // checks and are never checked.
        Intrinsics.checkNotNullParameter(this.firstMilkingStartDate, "firstMilkingStartDate");
        Intrinsics.checkNotNullParameter(this.firstMilkingEndDate, "firstMilkingEndDate");
        Intrinsics.checkNotNullParameter(this.nextMilkingDate, "nextMilkingDate");
        Intrinsics.checkNotNullParameter(this.firstMilkingStartSelectedTime, "firstMilkingStartSelectedTime");
        Intrinsics.checkNotNullParameter(this.firstMilkingEndSelectedTime, "firstMilkingEndSelectedTime");
        Intrinsics.checkNotNullParameter(this.nextMilkingSelectedTime, "nextMilkingSelectedTime");
        Intrinsics.checkNotNullParameter(this.isThereAnyMilkInVAT, "isThereAnyMilkInVAT");
        Intrinsics.checkNotNullParameter(this.firstlastNumberOfCups, "firstlastNumberOfCups");
        Intrinsics.checkNotNullParameter(this.nextlastNumberOfCups, "nextlastNumberOfCups");
        Intrinsics.checkNotNullParameter(this.selectedFirstMilkInVat, "selectedFirstMilkInVat");
        Intrinsics.checkNotNullParameter(this.firstMilkInVatTemp, "firstMilkInVatTemp");
        Intrinsics.checkNotNullParameter(this.nextMilkInVatTemp, "nextMilkInVatTemp");
        Intrinsics.checkNotNullParameter(this.firstLastMilkingFinished, "firstLastMilkingFinished");
        Intrinsics.checkNotNullParameter(this.nextLastMilkingFinished, "nextLastMilkingFinished");
        Intrinsics.checkNotNullParameter(this.firstAfterMilkingFinished, "firstAfterMilkingFinished");
        Intrinsics.checkNotNullParameter(this.isCollapsed, "isCollapsed");
        Intrinsics.checkNotNullParameter(this.nextMilkingEndDate, "nextMilkingEndDate");
        Intrinsics.checkNotNullParameter(this.nextMilkingEndSelectedTime, "nextMilkingEndSelectedTime");
        Intrinsics.checkNotNullParameter(this.nextMilkingStartSelectedTime, "nextMilkingStartSelectedTime");
        Intrinsics.checkNotNullParameter(this.nextIsThereAnyMilkInVAT, "nextIsThereAnyMilkInVAT");
        Intrinsics.checkNotNullParameter(this.nextAfterMilkingFinished, "nextAfterMilkingFinished");
        Intrinsics.checkNotNullParameter(this.selectedNextMilkInVat, "selectedNextMilkInVat");
        Intrinsics.checkNotNullParameter(this.milkingTimeC, "milkingTimeC");
        Intrinsics.checkNotNullParameter(this.index, "index");
        Intrinsics.checkNotNullParameter(this.nextindex, "nextindex");
        Intrinsics.checkNotNullParameter(this.name, "name");
        // A set bit forces null even when a calendar was passed. For example, mask 8388608 (bit
        // 23) leaves firstMilkingStartCalender null, and the other three calendars keep their
        // arguments.
        this.firstMilkingStartCalender = (mask & 8388608) != 0 ? null : firstMilkingStartCalender;
        this.firstMilkingEndCalender = (mask & 16777216) != 0 ? null : firstMilkingEndCalender;
        this.nextMilkingStartCalendar = (mask & 33554432) != 0 ? null : nextMilkingStartCalendar;
        this.nextMilkingEndCalendar = (mask & 67108864) != 0 ? null : nextMilkingEndCalendar;
        // Bit 29 clears id to null, so id is null whenever that bit is set, whatever was passed.
        this.id = (mask & 536870912) != 0 ? null : id;
    }

    /** A blank vat: every value takes its default (mask with all bits set). */
    public AddAnotherVat() {
        // Integer.MAX_VALUE has bits 0 to 30 set, so every null argument is replaced. This yields
        // empty-string holders, "No" for both selections, false for isCollapsed, the f0_2
        // defaults, holders of 0 for both indexes, null calendars and id, and the name "1".
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, Integer.MAX_VALUE);
    }

    /**
     * Returns the holder itself rather than its value, so writes through it change this entry's
     * state. The other state getters work the same way.
     */
    public final MutableState<f0_2> getFirstAfterMilkingFinished() {
        return this.firstAfterMilkingFinished;
    }

    public final MutableState<f0_2> getFirstMilkInVatTemp() {
        return this.firstMilkInVatTemp;
    }

    /**
     * May return null: the calendar is null for a blank entry or when its mask bit was set.
     */
    public final Calendar getFirstMilkingEndCalender() {
        return this.firstMilkingEndCalender;
    }

    public final MutableState<String> getFirstMilkingEndDate() {
        return this.firstMilkingEndDate;
    }

    public final MutableState<String> getFirstMilkingEndSelectedTime() {
        return this.firstMilkingEndSelectedTime;
    }

    public final Calendar getFirstMilkingStartCalender() {
        return this.firstMilkingStartCalender;
    }

    public final MutableState<String> getFirstMilkingStartDate() {
        return this.firstMilkingStartDate;
    }

    public final MutableState<String> getFirstMilkingStartSelectedTime() {
        return this.firstMilkingStartSelectedTime;
    }

    public final MutableState<f0_2> getFirstlastNumberOfCups() {
        return this.firstlastNumberOfCups;
    }

    /**
     * May return null, as it does for a blank entry built by the no-argument constructor.
     */
    public final String getId() {
        return this.id;
    }

    public final MutableState<String> getMilkingTimeC() {
        return this.milkingTimeC;
    }

    public final MutableState<f0_2> getNextAfterMilkingFinished() {
        return this.nextAfterMilkingFinished;
    }

    public final MutableState<f0_2> getNextMilkInVatTemp() {
        return this.nextMilkInVatTemp;
    }

    public final MutableState<String> getNextMilkingDate() {
        return this.nextMilkingDate;
    }

    public final Calendar getNextMilkingEndCalendar() {
        return this.nextMilkingEndCalendar;
    }

    public final MutableState<String> getNextMilkingEndDate() {
        return this.nextMilkingEndDate;
    }

    public final MutableState<String> getNextMilkingEndSelectedTime() {
        return this.nextMilkingEndSelectedTime;
    }

    public final MutableState<String> getNextMilkingSelectedTime() {
        return this.nextMilkingSelectedTime;
    }

    public final Calendar getNextMilkingStartCalendar() {
        return this.nextMilkingStartCalendar;
    }

    public final MutableState<f0_2> getNextlastNumberOfCups() {
        return this.nextlastNumberOfCups;
    }

    public final MutableState<String> getSelectedFirstMilkInVat() {
        return this.selectedFirstMilkInVat;
    }

    public final MutableState<String> getSelectedNextMilkInVat() {
        return this.selectedNextMilkInVat;
    }

    /**
     * Returns the holder with a raw type; the value inside is the Boolean collapsed flag.
     */
    public final MutableState isCollapsed() {
        return this.isCollapsed;
    }

    /**
     * Prints every field as "name=value" pairs. The state fields appear through their holders' own
     * toString. A null calendar or id prints as "null", since StringBuilder.append of a null
     * Object appends that word.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AddAnotherVat(firstMilkingStartDate=");
        sb.append(this.firstMilkingStartDate);
        sb.append(", firstMilkingEndDate=");
        sb.append(this.firstMilkingEndDate);
        sb.append(", nextMilkingDate=");
        sb.append(this.nextMilkingDate);
        sb.append(", firstMilkingStartSelectedTime=");
        sb.append(this.firstMilkingStartSelectedTime);
        sb.append(", firstMilkingEndSelectedTime=");
        sb.append(this.firstMilkingEndSelectedTime);
        sb.append(", nextMilkingSelectedTime=");
        sb.append(this.nextMilkingSelectedTime);
        sb.append(", isThereAnyMilkInVAT=");
        sb.append(this.isThereAnyMilkInVAT);
        sb.append(", firstlastNumberOfCups=");
        sb.append(this.firstlastNumberOfCups);
        sb.append(", nextlastNumberOfCups=");
        sb.append(this.nextlastNumberOfCups);
        sb.append(", selectedFirstMilkInVat=");
        sb.append(this.selectedFirstMilkInVat);
        sb.append(", firstMilkInVatTemp=");
        sb.append(this.firstMilkInVatTemp);
        sb.append(", nextMilkInVatTemp=");
        sb.append(this.nextMilkInVatTemp);
        sb.append(", firstLastMilkingFinished=");
        sb.append(this.firstLastMilkingFinished);
        sb.append(", nextLastMilkingFinished=");
        sb.append(this.nextLastMilkingFinished);
        sb.append(", firstAfterMilkingFinished=");
        sb.append(this.firstAfterMilkingFinished);
        sb.append(", isCollapsed=");
        sb.append(this.isCollapsed);
        sb.append(", nextMilkingEndDate=");
        sb.append(this.nextMilkingEndDate);
        sb.append(", nextMilkingEndSelectedTime=");
        sb.append(this.nextMilkingEndSelectedTime);
        sb.append(", nextMilkingStartSelectedTime=");
        sb.append(this.nextMilkingStartSelectedTime);
        sb.append(", nextIsThereAnyMilkInVAT=");
        sb.append(this.nextIsThereAnyMilkInVAT);
        sb.append(", nextAfterMilkingFinished=");
        sb.append(this.nextAfterMilkingFinished);
        sb.append(", selectedNextMilkInVat=");
        sb.append(this.selectedNextMilkInVat);
        sb.append(", milkingTimeC=");
        sb.append(this.milkingTimeC);
        sb.append(", firstMilkingStartCalender=");
        sb.append(this.firstMilkingStartCalender);
        sb.append(", firstMilkingEndCalender=");
        sb.append(this.firstMilkingEndCalender);
        sb.append(", nextMilkingStartCalendar=");
        sb.append(this.nextMilkingStartCalendar);
        sb.append(", nextMilkingEndCalendar=");
        sb.append(this.nextMilkingEndCalendar);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(", nextindex=");
        sb.append(this.nextindex);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", name=");
        // Hands the builder, the name and the closing ")" to StringHelper.appendBoth and returns
        // its result.
        return StringHelper.appendBoth(sb, this.name, ")");
    }

    @Override
    public int hashCode() {
        // Calls hashCode on the first holder directly with no null guard. This relies on the
        // constructor having rejected a null firstMilkingStartDate.
        int hash = this.firstMilkingStartDate.hashCode() * 31;
        // Each step folds the next field into the running hash with multiplier 31. It covers the
        // same fields equals compares, so equal entries get equal hashes.
        hash = HashHelper.combine(this.firstMilkingEndDate, hash, 31);
        hash = HashHelper.combine(this.nextMilkingDate, hash, 31);
        hash = HashHelper.combine(this.firstMilkingStartSelectedTime, hash, 31);
        hash = HashHelper.combine(this.firstMilkingEndSelectedTime, hash, 31);
        hash = HashHelper.combine(this.nextMilkingSelectedTime, hash, 31);
        hash = HashHelper.combine(this.isThereAnyMilkInVAT, hash, 31);
        hash = HashHelper.combine(this.firstlastNumberOfCups, hash, 31);
        hash = HashHelper.combine(this.nextlastNumberOfCups, hash, 31);
        hash = HashHelper.combine(this.selectedFirstMilkInVat, hash, 31);
        hash = HashHelper.combine(this.firstMilkInVatTemp, hash, 31);
        hash = HashHelper.combine(this.nextMilkInVatTemp, hash, 31);
        hash = HashHelper.combine(this.firstLastMilkingFinished, hash, 31);
        hash = HashHelper.combine(this.nextLastMilkingFinished, hash, 31);
        hash = HashHelper.combine(this.firstAfterMilkingFinished, hash, 31);
        hash = HashHelper.combine(this.isCollapsed, hash, 31);
        hash = HashHelper.combine(this.nextMilkingEndDate, hash, 31);
        hash = HashHelper.combine(this.nextMilkingEndSelectedTime, hash, 31);
        hash = HashHelper.combine(this.nextMilkingStartSelectedTime, hash, 31);
        hash = HashHelper.combine(this.nextIsThereAnyMilkInVAT, hash, 31);
        hash = HashHelper.combine(this.nextAfterMilkingFinished, hash, 31);
        hash = HashHelper.combine(this.selectedNextMilkInVat, hash, 31);
        hash = HashHelper.combine(this.milkingTimeC, hash, 31);
        Calendar firstStart = this.firstMilkingStartCalender;
        // A null calendar adds 0 before the multiply. For example, a running hash of 10 with a
        // null firstStart becomes (10 + 0) * 31 = 310.
        hash = (hash + (firstStart == null ? 0 : firstStart.hashCode())) * 31;
        Calendar firstEnd = this.firstMilkingEndCalender;
        hash = (hash + (firstEnd == null ? 0 : firstEnd.hashCode())) * 31;
        Calendar nextStart = this.nextMilkingStartCalendar;
        hash = (hash + (nextStart == null ? 0 : nextStart.hashCode())) * 31;
        Calendar nextEnd = this.nextMilkingEndCalendar;
        hash = (hash + (nextEnd == null ? 0 : nextEnd.hashCode())) * 31;
        hash = HashHelper.combine(this.index, hash, 31);
        hash = HashHelper.combine(this.nextindex, hash, 31);
        String str = this.id;
        // id may be null, so it contributes 0 in that case, as the calendars do.
        hash = (hash + (str != null ? str.hashCode() : 0)) * 31;
        // name is added last with no final multiply, and the constructor has already guaranteed it
        // is non-null.
        return this.name.hashCode() + hash;
    }

}
