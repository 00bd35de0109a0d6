/*
 * Supplies a shared RecordParser built with DairyUiHelpers.doseSelectionRoute and republishes that
 * same value as the static route constant.
 */
package app.diary.presets;

import app.dairy.support2.DairyUiHelpers;
import app.parsing.RecordParser;

public final class TreatmentPreset extends RecordParser {
    public static final TreatmentPreset INSTANCE = new TreatmentPreset();
    public static final String route = DairyUiHelpers.doseSelectionRoute;

    public TreatmentPreset() {
        super(DairyUiHelpers.doseSelectionRoute);
    }
}
