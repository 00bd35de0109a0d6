package app.formstate;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import app.executor.ExecutorUtils;

import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;

import java.util.List;

/**
 * Holds the choices for source and unit plus the entered amount, which starts empty.
 */
public final class UnitState {

    // --- Properties ---

    // The list of available source strings
    public final List<String> sources;

    // The list of available unit strings
    public final List<String> units;

    // --- Observable State Variables ---

    public final ParcelableSnapshotMutableState<TextFieldValue> amountText;

    // Stores the currently selected source, defaulting to "Grazed"
    public final ParcelableSnapshotMutableState<String> selectedSource;

    // Stores the currently selected unit, defaulting to "kgDM"
    public final ParcelableSnapshotMutableState<String> selectedUnit;

    // --- Constructor / Initializer ---

    public UnitState() {
        // Each default must be an entry of its list: "kgDM" in units, "Grazed" in sources.
        this.selectedUnit = e_2.X("kgDM");
        this.amountText = ExecutorUtils.newMutableFrame("", 0L, 6);
        this.sources = f_2.y0(new String[]{
                "Grazed",
                "Harvested & Stored",
                "Brought onto Farm"
        });
        this.units = f_2.y0(new String[]{
                "kgDM",
                "Bales"
        });
        this.selectedSource = e_2.X("Grazed");
    }
}
