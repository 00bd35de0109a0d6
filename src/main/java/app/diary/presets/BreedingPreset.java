/*
 * Supplies a RecordParser built with DairyUiHelpers.milkWithHoldingSelectionRoute, a shared
 * INSTANCE, and that same value again as the static route constant.
 */
package app.diary.presets;

import app.dairy.support2.DairyUiHelpers;
import app.parsing.RecordParser;

public final class BreedingPreset extends RecordParser {
    public static final BreedingPreset INSTANCE = new BreedingPreset();
    public static final String route = DairyUiHelpers.milkWithHoldingSelectionRoute;

    public BreedingPreset() {
        super(DairyUiHelpers.milkWithHoldingSelectionRoute);
    }
}
