/*
 * Keeps the amount-and-duration part of an application form: three numeric text fields (total,
 * depth, timeHours), four integer selections that all start at 0, and plain strings that start
 * empty. getUnitLabel turns selectedType into a localized label during composition. isValid checks
 * the fields that matter for each ApplicationKind subtype, parsing text to numbers with -1.0 as
 * the fallback so that blank or bad input fails.
 */
package app.formstate;

import input.TextFieldValue;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.fragment.app.y_2;

import com.fonterra.dairydiary.beta1.R;
import com.bumptech.glide.e_2;

import app.dairy.util.DairyUtils;
import app.executor.ExecutorUtils;
import app.melvomex.ApplicationKind;
import app.melvomex.Chemical;
import app.melvomex.Effluent;
import app.melvomex.Feed;
import app.melvomex.Fertiliser;

import androidx.compose.runtime.Composer;
import k0.ComposerImpl;
public final class TreatmentDurationState {

    // Mutable States
    public final ParcelableSnapshotMutableState<Integer> runs;
    public final ParcelableSnapshotMutableState<Integer> timeState;

    public final ParcelableSnapshotMutableState<androidx.compose.ui.text.input.TextFieldValue> total;
    public final ParcelableSnapshotMutableState<androidx.compose.ui.text.input.TextFieldValue> depth;

    public final ParcelableSnapshotMutableState<androidx.compose.ui.text.input.TextFieldValue> timeHours;

    public String unitText;
    public String runsText;
    public String productText;
    public String error;
    public String hint;
    public String label;
    public String description;

    public final ParcelableSnapshotMutableState<Integer> selectedType;
    public final ParcelableSnapshotMutableState<Integer> volumeState;

    // --- Constructor ---
    public TreatmentDurationState() {
        Integer defaultInt = 0;
        this.total = ExecutorUtils.newMutableFrame(null, 0L, 7);
        this.unitText = "";
        this.depth = ExecutorUtils.newMutableFrame(null, 0L, 7);
        this.runsText = "";
        this.timeHours = ExecutorUtils.newMutableFrame(null, 0L, 7);
        this.productText = "";
        this.error = "";
        this.hint = "";
        this.volumeState = e_2.X(defaultInt);
        this.label = "";
        this.runs = e_2.X(defaultInt);
        this.timeState = e_2.X(defaultInt);
        this.selectedType = e_2.X(defaultInt);
        this.description = "";
    }

    // --- Functions ---

    public final String getUnitLabel(Composer composer) {
        // Must be called during composition, and the Composer passed in must be a ComposerImpl or
        // this cast throws.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.d0(-1091696967);

        // selectedType 0 gives the total-hours label, 1 the depth-in-mm label and 2 the
        // number-of-runs label; any other value, such as -1, gives an empty string.
        int index = ((Number) selectedType.getValue()).intValue();
        String result;

        if (index == 0) {
            composerImpl.d0(-1166290281); // Start marker for branch 0
            result = DairyUtils.getStringById(R.string.total_time_hours, composerImpl);
            composerImpl.s(false); // End marker
        } else if (index == 1) {
            composerImpl.d0(-1166290222); // Start marker for branch 1
            result = DairyUtils.getStringById(R.string.depth_mm, composerImpl);
            composerImpl.s(false); // End marker
        } else if (index == 2) {
            composerImpl.d0(-1166290171); // Start marker for branch 2
            result = DairyUtils.getStringById(R.string.number_of_runs, composerImpl);
            composerImpl.s(false); // End marker
        } else {
            composerImpl.d0(-1166290111); // Start marker for else branch
            result = "";
            composerImpl.s(false); // End marker
        }

        composerImpl.s(false);
        return result;
    }

    /**
     * Each branch needs the text in error to be non-empty before it looks at any numbers; an
     * ApplicationKind other than the four handled subtypes throws.
     */
    public final boolean isValid(ApplicationKind parser) {

        if (parser instanceof Chemical) {
            if (!(error.length() == 0)) {
                String dVal = ((TextFieldValue) depth.getValue()).a.d;
                // Null or unparseable text leaves -1.0, which fails every threshold below, so
                // "abc" is rejected, while "0" passes here because Chemical accepts zero.
                double parsed = -1.0;
                try {
                    if (dVal != null) parsed = Double.parseDouble(dVal);
                } catch (Exception ignored) {}

                // Chemical allows a depth of 0 and also needs volumeState to be 0 or more.
                if (parsed >= 0.0 && ((Number) volumeState.getValue()).intValue() > -1) return true;
            }
        } else if (parser instanceof Effluent) {
            if (!(error.length() == 0)) {
                // Effluent needs a selected type of 0 or more and a total of at least 1, so "0.5"
                // fails.
                if (((Number) selectedType.getValue()).intValue() > -1) {
                    String tVal = ((TextFieldValue) total.getValue()).a.d;
                    double parsed = -1.0;
                    try {
                        if (tVal != null) parsed = Double.parseDouble(tVal);
                    } catch (Exception ignored) {}

                    if (parsed >= 1.0) return true;
                }
            }
        } else if (parser instanceof Feed) {
            if (!(error.length() == 0)) {
                String dVal = ((TextFieldValue) depth.getValue()).a.d;
                double parsed = -1.0;
                try {
                    if (dVal != null) parsed = Double.parseDouble(dVal);
                } catch (Exception ignored) {}

                // Feed reads the same depth field as Chemical but needs at least 1, so "0" passes
                // for Chemical and fails here.
                if (parsed >= 1.0) return true;
            }
        } else if (parser instanceof Fertiliser) {
            if (!(error.length() == 0)) {
                String hVal = ((TextFieldValue) timeHours.getValue()).a.d;
                double parsed = -1.0;
                try {
                    if (hVal != null) parsed = Double.parseDouble(hVal);
                } catch (Exception ignored) {}

                // Fertiliser needs at least one hour and a timeState of 0 or more.
                if (parsed >= 1.0 && ((Number) timeState.getValue()).intValue() > -1) return true;
            }
        } else {
            throw new y_2(10, 0);
        }
        return false;
    }
}
