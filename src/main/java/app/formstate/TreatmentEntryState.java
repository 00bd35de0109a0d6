/*
 * Builds an entry form from a saved ProductFormState. The constructor starts from today's date and
 * overrides it with a stored date when one exists. It copies the plan's strings into plain fields
 * and snapshot text states, then builds a day/month/year label marked " (Today)" when it matches
 * the current date. isValid reads those same fields, returns false at the first check that fails,
 * and returns true when every check for the subtype passes.
 */
package app.formstate;

import input.TextFieldValue;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.fragment.app.y_2;

import app.melvomex.Chemical;
import app.melvomex.Effluent;
import app.melvomex.Feed;
import app.melvomex.Fertiliser;
import app.melvomex.ProductFormState;
import app.melvomex.ProductModel;
import app.melvomex.ApplicationKind;

import com.bumptech.glide.e_2;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.text.StringsKt;

/**
 * Form state for one entry, seeded from a ProductFormState; the rules in isValid differ by
 * ApplicationKind subtype.
 */
public final class TreatmentEntryState {

    /**
     * These are Calendar-style values: month is zero-based (0 is January), which is why the label
     * adds 1 to it.
     */
    public int year;
    public int month;
    public int day;
    public final ParcelableSnapshotMutableState<String> dateLabel;

    // --- State Variables ---
    public String treatmentName = "";
    public final ParcelableSnapshotMutableState<androidx.compose.ui.text.input.TextFieldValue> newProductName;
    public final ParcelableSnapshotMutableState<Integer> quantity;
    public String notes = "";
    public String productName = "";
    public final ParcelableSnapshotMutableState<androidx.compose.ui.text.input.TextFieldValue> volume;
    public final ParcelableSnapshotMutableState<androidx.compose.ui.text.input.TextFieldValue> withholdingDays;
    public final ParcelableSnapshotMutableState<androidx.compose.ui.text.input.TextFieldValue> concentration;

    public final ParcelableSnapshotMutableState<Boolean> hasMethod;
    public final ParcelableSnapshotMutableState<androidx.compose.ui.text.input.TextFieldValue> weight;
    public final ParcelableSnapshotMutableState<Boolean> hasUnit;

    // --- Constructor / Init Block ---
    public TreatmentEntryState(ProductFormState treatmentPlan) {
        // Today's date is only the default; the stored positions below replace it.
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        quantity = e_2.X(0);
        hasMethod = e_2.X(Boolean.TRUE);
        hasUnit = e_2.X(Boolean.TRUE);
        volume = e_2.X(new TextFieldValue((String) null, 0L, 7));
        weight = e_2.X(new TextFieldValue((String) null, 0L, 7));
        dateLabel = e_2.X("");
        newProductName = e_2.X(new TextFieldValue((String) null, 0L, 7));
        concentration = e_2.X(new TextFieldValue((String) null, 0L, 7));
        withholdingDays = e_2.X(new TextFieldValue("", 0L, 6));

        quantity.setValue(treatmentPlan.selectedIndex);

        // An amountPosition of -1 marks that no date is stored; otherwise the three positions
        // become year, month and day, with month taken as zero-based like Calendar's.
        if (treatmentPlan.amountPosition != -1) {
            year = treatmentPlan.amountPosition;
            month = treatmentPlan.timePosition;
            day = treatmentPlan.runsPosition;
        }

        notes = treatmentPlan.amountText;
        concentration.setValue(new TextFieldValue(treatmentPlan.timeText, 0L, 6));
        treatmentName = treatmentPlan.categoryName;

        // Empty plan strings are skipped, so these three states keep the initial values set above.
        if (!(treatmentPlan.productName.length() == 0)) {
            newProductName.setValue(new TextFieldValue(treatmentPlan.productName, 0L, 6));
        }

        if (!(treatmentPlan.unitLabel.length() == 0)) {
            volume.setValue(new TextFieldValue(treatmentPlan.unitLabel, 0L, 6));
        }

        if (!(treatmentPlan.selectedUnit.length() == 0)) {
            weight.setValue(new TextFieldValue(treatmentPlan.selectedUnit, 0L, 6));
        }

        productName = treatmentPlan.methodText;
        withholdingDays.setValue(new TextFieldValue(treatmentPlan.notes, 0L, 6));

        int currentDay = day;
        // Day and month are padded to two digits: day 5 with month field 2 gives "05" and "03", so
        // the label reads "05/03/" followed by the year.
        String dayStr = (currentDay < 10) ? "0" + currentDay : String.valueOf(currentDay);

        int currentMonth = month + 1;
        String monthStr = (currentMonth < 10) ? "0" + currentMonth : String.valueOf(currentMonth);

        String dateText = dayStr + "/" + monthStr + "/" + year;
        // isToday runs after any stored date is applied, so only a stored date equal to today gets
        // the suffix.
        dateLabel.setValue(isToday() ? dateText + " (Today)" : dateText);
    }

    // --- Logic Methods ---

    public final boolean isToday() {
        // Compares only year, month and day, so the time of day never affects the result.
        Calendar now = Calendar.getInstance();
        return (now.get(Calendar.YEAR) == year &&
                now.get(Calendar.MONTH) == month &&
                now.get(Calendar.DAY_OF_MONTH) == day);
    }

    public final boolean isValid(ApplicationKind parser, ArrayList<ProductModel> products) {
        if (parser instanceof Chemical) {
            String volText = ((TextFieldValue) volume.getValue()).a.d;
            boolean volParsed = false;
            // A null volume fails here, while an empty one passes because the parse is skipped;
            // the second parse below turns "" into -1.0, so the volume must still be a number
            // above 0.
            if (volText != null) {
                try {
                    if (volText.length() != 0) Double.parseDouble(volText);
                    volParsed = true;
                } catch (NumberFormatException ignored) {}
            }
            if (!volParsed) return false;

            String valStr = ((TextFieldValue) volume.getValue()).a.d;
            double valNum = -1.0;
            if (valStr != null) {
                try { valNum = Double.parseDouble(valStr); } catch (Exception ignored) {}
            }
            if (!(valNum > 0.0)) return false;

            // The weight text is checked twice, first as a double and then as an int, so it must
            // be a whole number of 0 or more: "2.5" passes the first check, but Integer.parseInt
            // fails and leaves days at -1.
            String depthText = ((TextFieldValue) weight.getValue()).a.d;
            boolean depthParsed = false;
            if (depthText != null) {
                try {
                    if (depthText.length() != 0) Double.parseDouble(depthText);
                    depthParsed = true;
                } catch (NumberFormatException ignored) {}
            }
            if (!depthParsed) return false;

            String daysStr = ((TextFieldValue) weight.getValue()).a.d;
            int days = -1;
            if (daysStr != null) {
                try { days = Integer.parseInt(daysStr); } catch (Exception ignored) {}
            }
            if (days < 0) return false;
            // Notes, product name and withholding-days text must all be non-empty.
            if (!(notes.length() > 0)) return false;
            if (!(productName.length() > 0)) return false;
            if (!(((TextFieldValue) withholdingDays.getValue()).a.d.length() > 0)) return false;

            // A notes value of "other", in any letter case, also requires the concentration text.
            if (StringsKt.equals(notes, "other", true)) {
                if (!(((TextFieldValue) concentration.getValue()).a.d.length() > 0)) return false;
            }
        } else if (parser instanceof Effluent) {
            if (!(((CharSequence) dateLabel.getValue()).length() > 0)) return false;

            // every product needs both of its fields filled in
            boolean allValid = true;
            // An empty product list passes this check, so Effluent then needs only the date label.
            if (!products.isEmpty()) {
                for (ProductModel product : products) {
                    boolean validProduct = true;
                    if (product.recommendedMethod.length() == 0 || product.totalTimeHours.length() == 0) {
                        validProduct = false;
                    }
                    if (!validProduct) {
                        allValid = false;
                        break;
                    }
                }
            }
            if (!allValid) return false;

        } else if (parser instanceof Feed) {
            if (!(treatmentName.length() > 0)) return false;
            if (!(((CharSequence) dateLabel.getValue()).length() > 0)) return false;
            // "New..." in any letter case requires a typed name in newProductName.
            if (StringsKt.equals(treatmentName, "New...", true)) {
                if (!(((TextFieldValue) newProductName.getValue()).a.d.length() > 0)) return false;
            }
        } else if (parser instanceof Fertiliser) {
            // Fertiliser checks only the product name and the date label.
            if (!(productName.length() > 0)) return false;
            if (!(((CharSequence) dateLabel.getValue()).length() > 0)) return false;
        } else {
            throw new y_2(10, 0);
        }
        return true;
    }

    // The names the save reads these by.
    /** The time of day picked (0 AM, 1 PM, 2 all day). */
    public final ParcelableSnapshotMutableState<Integer> getTimeOfDay() { return quantity; }
    /** The group or mob the feed went to ("New..." for one typed in). */
    public final String getFeedName() { return treatmentName; }
    /**
     * Returns the state object itself, so a write through it changes this form's field directly.
     */
    public final ParcelableSnapshotMutableState<androidx.compose.ui.text.input.TextFieldValue> getNewFeedName() { return newProductName; }
}
