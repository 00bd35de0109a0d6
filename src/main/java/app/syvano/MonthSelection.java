/*
 * Immutable value describing one selected month for a farm: month text, id, day, date, farm codes,
 * name, season, selected month and year, and a dried-off flag. The constructor applies defaults
 * chosen by a bit mask before storing anything. equals, hashCode and toString all cover the same
 * eleven fields in declaration order.
 */
package app.syvano;

import app.booking.HorizontalMonthBookingView;
import app.hash.Formatter;

import vl.x_2;

public final class MonthSelection {
    public final String month;
    public final int selectionId;
    public final int day;
    public final String date;
    public final String farmCode;
    public final String mpcIdc;
    public final String name;
    public final String season;
    public final int selectedMonth;
    public final int selectedYear;
    public final boolean farmDriedOff;

    @Override
    public final String toString() {
        // Several labels differ from the field names: id, d, farmc, mpcIDC and isFarmDriedOff.
        return "Data(month=" + month + ", id=" + selectionId + ", d=" + day + ", date=" + date + ", farmc=" + farmCode + ", mpcIDC=" + mpcIdc + ", name=" + name + ", season=" + season + ", selectedMonth=" + selectedMonth + ", selectedYear=" + selectedYear + ", isFarmDriedOff=" + farmDriedOff + ")";
    }

    @Override
    public final int hashCode() {
        // month is hashed with no null check, so it must be non-null for hashCode to work. Each
        // later step folds in one field with factor 31, and the final flag adds 1 or 0 without
        // another multiply.
        int result = month.hashCode() * 31;
        result = Formatter.hashInt(selectionId, result, 31);
        result = Formatter.hashInt(day, result, 31);
        result = HorizontalMonthBookingView.hashString(date, result, 31);
        result = HorizontalMonthBookingView.hashString(farmCode, result, 31);
        result = HorizontalMonthBookingView.hashString(mpcIdc, result, 31);
        // name and season are hashed inline: each adds its hash, or 0 for null, and the total is
        // then multiplied by 31.
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        result = (result + (season != null ? season.hashCode() : 0)) * 31;
        result = Formatter.hashInt(selectedMonth, result, 31);
        result = Formatter.hashInt(selectedYear, result, 31);
        return result + (farmDriedOff ? 1 : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MonthSelection)) {
            return false;
        }
        // Primitive fields compare with ==, object fields through the shared helper. The method
        // returns false at the first mismatch and, through instanceof, for a null argument.
        MonthSelection monthSelection = (MonthSelection) obj;
        if (!x_2.g(month, monthSelection.month)) {
            return false;
        }
        if (selectionId != monthSelection.selectionId) {
            return false;
        }
        if (day != monthSelection.day) {
            return false;
        }
        if (!x_2.g(date, monthSelection.date)) {
            return false;
        }
        if (!x_2.g(farmCode, monthSelection.farmCode)) {
            return false;
        }
        if (!x_2.g(mpcIdc, monthSelection.mpcIdc)) {
            return false;
        }
        if (!x_2.g(name, monthSelection.name)) {
            return false;
        }
        if (!x_2.g(season, monthSelection.season)) {
            return false;
        }
        if (selectedMonth != monthSelection.selectedMonth) {
            return false;
        }
        if (selectedYear != monthSelection.selectedYear) {
            return false;
        }
        return farmDriedOff == monthSelection.farmDriedOff;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public MonthSelection(String month, int selectionId, int day, String date, String farmCode, String mpcIdc, String name, String season, int selectedMonth, int selectedYear, boolean farmDriedOff, int mask) {
        // Bits 0x1 and 0x4 are never tested, so month and day always keep their arguments.
        // Example: mask 0x48 sets date and name to "" and keeps every other argument. Mask 0x202
        // replaces selectionId and selectedYear with their fixed defaults.
        if ((mask & 2) != 0) {
            selectionId = 13;
        }
        if ((mask & 8) != 0) {
            date = "";
        }
        if ((mask & 0x10) != 0) {
            farmCode = "";
        }
        if ((mask & 0x20) != 0) {
            mpcIdc = "";
        }
        if ((mask & 0x40) != 0) {
            name = "";
        }
        if ((mask & 0x80) != 0) {
            season = "";
        }
        if ((mask & 0x100) != 0) {
            selectedMonth = 0;
        }
        if ((mask & 0x200) != 0) {
            selectedYear = 2023;
        }
        if ((mask & 0x400) != 0) {
            farmDriedOff = false;
        }
        // Assignment happens only after every default has been applied, so each field gets either
        // its argument or its default, never both.
        this.month = month;
        this.selectionId = selectionId;
        this.day = day;
        this.date = date;
        this.farmCode = farmCode;
        this.mpcIdc = mpcIdc;
        this.name = name;
        this.season = season;
        this.selectedMonth = selectedMonth;
        this.selectedYear = selectedYear;
        this.farmDriedOff = farmDriedOff;
    }
}
