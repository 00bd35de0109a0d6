/*
 * Supplies a shared RecordParser built with DairyUiHelpers.methodSelectionRoute and republishes
 * that same value as the static route constant.
 */
package app.diary.presets;

import app.dairy.support2.DairyUiHelpers;
import app.parsing.RecordParser;

public final class WeightPreset extends RecordParser {
    public static final WeightPreset INSTANCE = new WeightPreset();
    public static final String route = DairyUiHelpers.methodSelectionRoute;

    public WeightPreset() {
        super(DairyUiHelpers.methodSelectionRoute);
    }
}
