/*
 * Builds the starting state of a paddock-area input from an optional ApplicationBlockItem: an
 * area-type index, a fraction index, and two text states, one for a percentage and one for square
 * metres. The constructor sets defaults first, then picks one branch from the block's areaType, or
 * from the item's unit suffix when the type is missing or unrecognised. Each branch writes only
 * the states it needs and returns. Callers read the result through the public fields or the
 * getters below, which return the same state objects.
 */
package app.formstate;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import a2.f0_2;

import app.melvomex.ApplicationBlock;
import app.blocks.ApplicationBlockItem;
import app.dairy.support.FarmConstants;
import app.executor.ExecutorUtils;
import app.services.SystemServices;

import com.bumptech.glide.e_2;

import vl.x_2;

import java.util.List;

public final class UnitInputState {
    /**
     * 0 for fractions, 1 for percentage and 2 for square metres, as set by the constructor's
     * branches.
     */
    public final ParcelableSnapshotMutableState<Integer> areaTypeIndex;
    /**
     * Index into FarmConstants.elrinexFractions; -1 means no entry is selected, which is also what
     * indexOf gives for an unlisted value.
     */
    public final ParcelableSnapshotMutableState<Integer> fractionIndex;
    public final ParcelableSnapshotMutableState<TextFieldValue> percentageValue;
    public final ParcelableSnapshotMutableState<TextFieldValue> squareMetresValue;

    public UnitInputState(ApplicationBlockItem applicationBlockItem) {
        String areaType;
        String areaValue;
        ApplicationBlock applicationBlock;
        // Defaults that later branches overwrite only in part; the square-metres branch, for
        // example, leaves fractionIndex at -1 and percentageValue as created here.
        this.areaTypeIndex = e_2.X(0);
        this.fractionIndex = e_2.X(-1);
        this.percentageValue = ExecutorUtils.newMutableFrame(null, 0, 7);
        this.squareMetresValue = ExecutorUtils.newMutableFrame(null, 0, 7);
        // A null item, block or areaType leaves areaType null, which skips the type branches and
        // goes to the unit-suffix check.
        if (applicationBlockItem == null || (applicationBlock = applicationBlockItem.applicationBlock) == null || (areaType = applicationBlock.areaType) == null) {
            areaType = null;
        }
        if (areaType != null) {
            // Each hash test is confirmed by equals, so a string with a matching hash but
            // different text drops out of the chain and reaches the unit-suffix check like any
            // unknown type.
            int hashCode = areaType.hashCode();
            if (hashCode != -2017681775) {
                if (hashCode != 1071632058) {
                    if (hashCode == 2122388903 && areaType.equals("Square Metres")) {
                        ApplicationBlock squareMetresBlock = applicationBlockItem.applicationBlock;
                        // A missing block or areaGrazed is read as an empty string before
                        // squareMetresValue gets its new value built from it.
                        if (squareMetresBlock == null || (areaValue = squareMetresBlock.areaGrazed) == null) {
                            areaValue = "";
                        }
                        this.areaTypeIndex.setValue(2);
                        f0_2 textValue = new f0_2(areaValue, 0L, 6);
                        ParcelableSnapshotMutableState squareMetresState = this.squareMetresValue;
                        squareMetresState.setValue(textValue);
                        return;
                    }
                } else if (areaType.equals("Percentage")) {
                    ApplicationBlock percentageBlock = applicationBlockItem.applicationBlock;
                    // Example: elrinexCovered "" with areaGrazed "40" yields "40"; elrinexCovered
                    // null yields "" without consulting areaGrazed.
                    if (percentageBlock == null || (areaValue = percentageBlock.elrinexCovered) == null) {
                        areaValue = "";
                    } else if (areaValue.length() == 0) {
                        // An empty covered value falls back to the grazed area
                        ApplicationBlock grazedBlock = applicationBlockItem.applicationBlock;
                        if (grazedBlock == null || (areaValue = grazedBlock.areaGrazed) == null) {
                            areaValue = "";
                        }
                    }
                    this.areaTypeIndex.setValue(1);
                    SystemServices.setText(areaValue, 0L, 6, this.percentageValue);
                    return;
                }
            } else if (areaType.equals("Fractions")) {
                ApplicationBlock fractionsBlock = applicationBlockItem.applicationBlock;
                String fraction = null;
                // A grazed area of "1" per this check selects the last entry of elrinexFractions;
                // any other value selects its own index, or -1 when absent or not listed.
                if (x_2.g(fractionsBlock != null ? fractionsBlock.areaGrazed : null, "1")) {
                    // With a list of n fractions this selects index n - 1; an empty list gives -1,
                    // the same as no selection.
                    this.fractionIndex.setValue(FarmConstants.elrinexFractions.size() - 1);
                } else {
                    List elrinexFractions = FarmConstants.elrinexFractions;
                    ApplicationBlock selectedBlock = applicationBlockItem.applicationBlock;
                    if (selectedBlock != null) {
                        fraction = selectedBlock.areaGrazed;
                    }
                    ParcelableSnapshotMutableState fractionState = this.fractionIndex;
                    x_2.m(elrinexFractions, "<this>");
                    // indexOf matches with equals, so the grazed value must equal an entry
                    // exactly; an unlisted value, including null when no entry is null, gives -1.
                    fractionState.setValue(elrinexFractions.indexOf(fraction));
                }
                this.areaTypeIndex.setValue(0);
                return;
            }
        }
        // Reached with no area type, an unrecognised one, or a hash match that failed equals; a
        // "%" unit suffix then selects percentage mode filled from the item's coverage.
        if (x_2.g(applicationBlockItem != null ? applicationBlockItem.unitSuffix : null, "%")) {
            // Here an empty value falls back to elrinexCovered, the reverse of the Percentage
            // branch, which falls back from elrinexCovered to areaGrazed.
            String percentValue = applicationBlockItem.coverage;
            // Example: coverage "" with elrinexCovered "25" yields "25"; coverage null yields ""
            // without reading the block.
            if (percentValue == null) {
                percentValue = "";
            } else if (percentValue.length() == 0) {
                ApplicationBlock coveredBlock = applicationBlockItem.applicationBlock;
                if (coveredBlock == null || (percentValue = coveredBlock.elrinexCovered) == null) {
                    percentValue = "";
                }
            }
            this.areaTypeIndex.setValue(1);
            SystemServices.setText(percentValue, 0L, 6, this.percentageValue);
            return;
        }
        // Without an area type or a "%" suffix, the input falls back to fractions mode, with
        // areaTypeIndex left at 0 and the last fraction selected.
        this.fractionIndex.setValue(FarmConstants.elrinexFractions.size() - 1);
    }

    // The names the paddock area screen's save reads these by.
    public final ParcelableSnapshotMutableState<Integer> getUnitIndex() { return areaTypeIndex; }
    public final ParcelableSnapshotMutableState<Integer> getSelectedIndex() { return fractionIndex; }
    public final ParcelableSnapshotMutableState<androidx.compose.ui.text.input.TextFieldValue> getNumericText() { return percentageValue; }
    public final ParcelableSnapshotMutableState<androidx.compose.ui.text.input.TextFieldValue> getSquareMetresText() { return squareMetresValue; }
}
