/*
 * Prepares the date, time and type inputs for editing one treatment record and checks them. The
 * constructor reads the clock once, lets the record's stored values override it, and writes a
 * formatted date text. isValid and isToday later read these same fields. The record is also
 * written to, because an unset index is replaced in it.
 */
package app.dairy.state;

import a2.TextFieldValue;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.executor.ExecutorUtils;
import app.model2.MediaItem;
import app.text.StringHelpers;

import com.application.dairy.diary.dornera.presentation.GeneralHelpers;
import com.bumptech.glide.e_2;

import textutils.TextFormat;

import java.util.ArrayList;
import java.util.Calendar;

import k0.MutableState2;

public final class TreatmentDateState {
    public final ParcelableSnapshotMutableState dateText;
    public final ParcelableSnapshotMutableState description;
    public final ParcelableSnapshotMutableState selectedIndex;

    public final ParcelableSnapshotMutableState timeText;

    public final MediaItem treatment;
    public final ParcelableSnapshotMutableState typeIndex;

    /**
     * Captured once at construction, so getDayPeriod and the default index reflect that moment
     * rather than the current hour.
     */
    public final int hourOfDay;
    public int year;
    public int month;
    public int day;

    public TreatmentDateState(MediaItem initialTreatment) {
        this.treatment = initialTreatment;
        this.dateText = e_2.X("");
        this.description = e_2.X("");
        this.selectedIndex = e_2.X(-1);
        this.typeIndex = e_2.X(0);
        this.timeText = ExecutorUtils.newMutableFrame(null, 0L, 7);
        Calendar calendar = Calendar.getInstance();
        this.year = calendar.get(Calendar.YEAR);
        this.month = calendar.get(Calendar.MONTH);
        this.day = calendar.get(Calendar.DAY_OF_MONTH);
        this.hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);

        this.typeIndex.setValue(initialTreatment.position);

        int i = initialTreatment.index;
        if (i == -1) {
            // No stored choice: pick by the current hour (before or after noon)
            int initialTime = hourOfDay < 12 ? 0 : 1;
            // Writing back stores the choice on the record itself. For example, hour 11 gives
            // index 0 and hour 12 gives index 1.
            initialTreatment.index = initialTime;
            i = initialTime;
        }
        this.selectedIndex.setValue(i);
        this.description.setValue(initialTreatment.kind);
        this.timeText.setValue(new TextFieldValue(initialTreatment.summary, 0L, 6));

        // A width of -1 means the record holds no date. Otherwise width, height and depth replace
        // year, month and day, and height is treated as a zero-based month because one is added
        // for display.
        if (initialTreatment.width != -1) {
            this.year = initialTreatment.width;
            this.month = initialTreatment.height;
            this.day = initialTreatment.depth;
        }
        // Day and month are padded to two digits, so day 5 and month index 2 become "05" and "03",
        // joined by slashes before the year. " (Today)" is appended when isToday holds.
        MutableState2 mutableState2 = this.dateText;
        int i2 = day;
        String str6 = i2 < 10 ? StringHelpers.appendInt("0", i2) : String.valueOf(i2);
        int i3 = month + 1;
        mutableState2.setValue(isToday() ? StringHelpers.concat2(
                GeneralHelpers.concatenate(str6, "/", i3 < 10 ? StringHelpers.appendInt("0", i3) : String.valueOf(i3), "/", year), " (Today)") : GeneralHelpers.concatenate(str6, "/", i3 < 10 ? StringHelpers.appendInt("0", i3) : String.valueOf(i3), "/", year));
    }

    public final ParcelableSnapshotMutableState getTypeIndex() {
        return this.typeIndex;
    }

    public final ParcelableSnapshotMutableState getSelectedIndex() {
        return this.selectedIndex;
    }

    public final ParcelableSnapshotMutableState getTimeText() {
        return this.timeText;
    }

    /**
     * Splits the captured hour into three periods: 0 before 8, 1 from 8 through 15, and 2 from 16
     * on. For example, hour 15 gives 1 and hour 16 gives 2.
     */
    public final int getDayPeriod() {
        int hour = this.hourOfDay;
        if (hour < 8) {
            return 0;
        }
        return hour < 16 ? 1 : 2;
    }

    public final ParcelableSnapshotMutableState getDateText() {
        return this.dateText;
    }

    /**
     * A record with no entries is never valid. Otherwise typeIndex must be 0 or 1, description
     * must be non-empty, and selectedIndex must be set.
     */
    public final boolean isValid() {
        MediaItem item = this.treatment;
        boolean empty = item.entries.isEmpty();
        boolean z = true;
        if (!empty) {
            MutableState2 typeState = this.typeIndex;
            if ((((Number) typeState.getValue()).intValue() == 0 || ((Number) typeState.getValue()).intValue() == 1)
                    && ((CharSequence) this.description.getValue()).length() > 0
                    && ((Number) this.selectedIndex.getValue()).intValue() != -1) {
                // Because && binds tighter than ||, zero or one entry passes outright. More
                // entries pass only when both the combined text and the time text are non-empty,
                // so two entries with empty time text fail.
                java.util.List entries = item.entries;
                // More than one entry also needs the combined text and the time text
                if (entries.size() > 1 && TextFormat.combine(item.genre, item.author, "", "").length() > 0
                        && ((TextFieldValue) this.timeText.getValue()).annotatedString.text.length() > 0 || entries.size() <= 1) {
                    return z;
                }
            }
        }
        return false;
    }

    /**
     * Reads a fresh Calendar on each call, with both sides using a zero-based month. A state built
     * before midnight therefore stops matching after it.
     */
    public final boolean isToday() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR) == this.year && calendar.get(Calendar.MONTH) == this.month && calendar.get(Calendar.DAY_OF_MONTH) == this.day;
    }
}
