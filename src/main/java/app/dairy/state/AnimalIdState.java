/*
 * Builds the editable state for one animal ID input and fills it from a previously saved ID. Every
 * field is a Compose snapshot state. The constructor first seeds defaults. Only when an ID was
 * saved does it choose between showing the ID whole in firstPart or split across part1, part2 and
 * part3, and it sets idLabel to match that choice. Callers then read and write the states
 * directly.
 */
package app.dairy.state;

import a2.TextFieldValue;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.chat.AbstractPrefsHelper;
import app.dairy.support.FarmConstants;
import app.executor.ExecutorUtils;

import com.bumptech.glide.e_2;

import java.util.List;

import k0.MutableState2;

import text.StringUtils;
import kotlin.text.StringsKt;

public final class AnimalIdState {

    public final ParcelableSnapshotMutableState idLabel;
    public final ParcelableSnapshotMutableState isAnimalIdValid;

    public final ParcelableSnapshotMutableState isChecked;
    public final ParcelableSnapshotMutableState isIdSplit;

    public final ParcelableSnapshotMutableState isValidated;
    public final ParcelableSnapshotMutableState part1;

    public final ParcelableSnapshotMutableState part2;

    public final ParcelableSnapshotMutableState part3;
    public final ParcelableSnapshotMutableState firstPart;

    public final ParcelableSnapshotMutableState isSaved;

    /**
     * savedFlagCount only acts as a gate. A value of -1 or below, like a null savedAnimalId,
     * leaves every state at the value seeded just below, including the "Animal ID" label.
     */
    public AnimalIdState(int savedFlagCount, String savedAnimalId) {

        this.isAnimalIdValid = e_2.X(false);
        e_2.X(0);
        this.isSaved = e_2.X(false);
        this.firstPart = ExecutorUtils.newMutableFrame(null, 0L, 7);
        this.idLabel = e_2.X("Animal ID");
        this.part1 = ExecutorUtils.newMutableFrame(null, 0L, 7);
        this.part2 = ExecutorUtils.newMutableFrame(null, 0L, 7);
        this.part3 = ExecutorUtils.newMutableFrame(null, 0L, 7);
        this.isIdSplit = ExecutorUtils.newMutableFrame(null, 0L, 7);
        // Holds the saved ID so that the checks below read it through one state. It is a local and
        // is not kept as a field.
        MutableState2 mutableState2 = e_2.X("");
        this.isValidated = e_2.X(false);
        this.isChecked = e_2.X(true);

        String animalId = savedAnimalId;
        if (animalId != null && savedFlagCount > -1) {
            mutableState2.setValue(animalId);
            // Short IDs are shown whole; longer ones with at least two dashes are split into three
            // dash-separated parts, and other longer ones are shown whole
            if (!DorneRaForm.isShortId((String) mutableState2.getValue())
                    && StringUtils.split((CharSequence) mutableState2.getValue(), new String[]{"-"}).size() > 2) {
                this.idLabel.setValue(FarmConstants.BIRTH_ID);
                // The check above makes sure of two dashes, so get(1) and get(2) hold. Each part is
                // trimmed, so "AB - 12 - 3" yields "AB", "12" and "3". Parts after the third are
                // ignored.
                List<String> parts = StringUtils.split((CharSequence) mutableState2.getValue(), new String[]{"-"});
                String p0 = StringsKt.trim(parts.get(0)).toString();
                String p1 = StringsKt.trim(parts.get(1)).toString();
                String p2 = StringsKt.trim(parts.get(2)).toString();
                // Each part's own length is passed as both values to packRange, so a two-character
                // part gets packRange(2, 2).
                this.part1.setValue(new TextFieldValue(p0, AbstractPrefsHelper.packRange(p0.length(), p0.length()), 4));
                this.part2.setValue(new TextFieldValue(p1, AbstractPrefsHelper.packRange(p1.length(), p1.length()), 4));
                this.part3.setValue(new TextFieldValue(p2, AbstractPrefsHelper.packRange(p2.length(), p2.length()), 4));
                return;
            }
            // Reached for a saved ID of five characters or fewer, or for one without enough
            // dashes. For example, ABCDEF has six characters and no dash, so it lands here whole.
            this.firstPart.setValue(new TextFieldValue((String) mutableState2.getValue(), 0L, 6));
            this.idLabel.setValue(FarmConstants.ANIMAL_ID);
        }
    }

}
